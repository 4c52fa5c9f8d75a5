/*
 * Shows a vertical list of scene landing items in a recycler view, and each row's clicks go to a
 * listener that holds this container. The layout, binding and adapter are all built in createView,
 * which the base class calls during construction, so updateData works as soon as the object
 * exists.
 */
package com.vellafen.module.viewContainer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.main.R
import app.classify.binding.SingleRecyclerBaseBinding
import app.junk.detail.adapter.SceneGuideAdapter
import app.scenes.landing.SceneLandingBase
import app.clean.header.RecommendClickListener
import app.list.adapter.DocumentSortAdapter
import support.binding.BindingHelper

class RecommendViewContainer(context: Context) : BaseViewContainer<List<SceneLandingBase>>(context) {

    private lateinit var binding : SingleRecyclerBaseBinding
    private lateinit var adapter : DocumentSortAdapter

     /**
      * Runs from the base constructor. The lateinit fields set here keep their values because they
      * have no initializers to run afterwards. The base class stores the returned view as the root
      * a second time.
      */
     override fun createView(context: Context): View {
        setView(LayoutInflater.from(context).inflate(R.layout.cleanup_tx_reconmend, null, false))
        // Throws a NullPointerException if the helper returns no binding for the inflated layout.
        binding = BindingHelper.bind(rootView)!!
        rootView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val recycleView: RecyclerView = binding.recyclerView
        adapter = DocumentSortAdapter()

        adapter.register(SceneLandingBase::class, SceneGuideAdapter().apply {
            onItemClickListener = RecommendClickListener(this@RecommendViewContainer)
        })
        recycleView.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        recycleView.adapter = adapter
        return rootView
    }


    /**
     * The data must be a List, or the cast throws. The whole list is replaced and every row is
     * redrawn. The context argument goes unused.
     */
    fun updateData(context: Context, data: Any) {
        adapter.data = data as List<SceneLandingBase>
        adapter.notifyDataSetChanged()
    }
}
