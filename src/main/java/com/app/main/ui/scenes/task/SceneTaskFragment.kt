/*
 * Shows one section's title, subtitle and task list, fed by a ScenesViewModel shared with the
 * hosting activity. When the model's dragView holds a non-null SectionData, setSectionData fills
 * the header views and hands the section's items to a MultiTypeAdapter, which draws each
 * SuspendTask through SceneTaskDelegate.
 */
package com.app.main.ui.scenes.task

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.base.binding.BaseBindingFragment
import app.res.anim.LayoutIds
import app.ui.binding3.TextScaleBinding
import app.config.model.SectionData
import app.config.model.SuspendTask
import app.junk.detail.adapter.SceneTaskDelegate
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import com.drakeet.multitype.MultiTypeAdapter

class SceneTaskFragment : BaseBindingFragment<TextScaleBinding, ScenesViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = LayoutIds.scenes_fragment_task

    // Adapter showing the task items of a section
    val sortAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(SuspendTask::class, SceneTaskDelegate())
        }
    }

    /**
     * Scoping to the activity gives every fragment of that activity the same model instance, and
     * so the same dragView.
     */
    override fun getViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initObserver() {
        super.initObserver()
        // Tying the observer to viewLifecycleOwner stops updates once the view is gone. A null
        // value is ignored, so the last section stays shown.
        mModel.dragView.observe(this.viewLifecycleOwner, object : Observer<SectionData?> {
            override fun onChanged(o: SectionData?) {
                if (o != null) {
                    setSectionData(o)
                }
            }
        })
    }

    override fun initData() {
    }

    private fun setSectionData(data: SectionData) {
        mBinding.subtitleText.text = data.subtitle
        if (data.title.isEmpty()) {
            mBinding.titleText.visibility = View.GONE
        } else {
            mBinding.titleText.text = data.title
            mBinding.titleText.visibility = View.VISIBLE
        }

        val itemsData = data.items
        // The adapter is only attached once the first section arrives.
        if (mBinding.recyclerView.adapter == null) {
            mBinding.recyclerView.adapter = sortAdapter
        }
        // Null items clear the list instead of leaving the previous section's tasks.
        sortAdapter.items = itemsData ?: emptyList()
        sortAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
