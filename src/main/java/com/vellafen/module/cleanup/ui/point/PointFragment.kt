/*
 * Routed fragment that shows the view model's menu items as a list, with the item count in the
 * title text. initView sets the activity title and gives the recycler a vertical layout with a
 * grey divider. initData observes the view model's item source, then launches the loading
 * coroutine in the view model's scope. Each time the source emits, the list is rebound and fully
 * refreshed. SecurityType rows are drawn by CleanupItemAdapter, whose clicks go to a listener that
 * holds this fragment.
 */
package com.vellafen.module.cleanup.ui.point

import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.list.DocumentSortAdapter
import app.base.common.core.util.widget.divider.DividerStyle
import app.codec.base64.Base64Decoder
import app.ui.base.binding.BaseBindingFragment
import app.module.cleanup.R
import app.mine.binding.ContentBaseBinding
import app.cleanup.view.item.CleanupItemAdapter
import app.cleanup.ui.point.model.GetMenuListCoroutine
import app.cleanup.ui.point.model.PointItemClickListener
import app.cleanup.ui.point.model.PointViewModel
import app.config.model.SecurityType
import closeButton.core.coroutines.builders.CloseableUtil
import com.alibaba.android.arouter.facade.annotation.Route
import support.jetpack.ktx.common.BindingAdapters
import swipeBackLayout.codec.ByteDecoder
import app.lifecycle.Observer
import app.lifecycle.ViewModelProvider
import swipeBackLayout.recycler.decoration.ItemDividerDecoration

@Route(path = "/cl/fragment/point")
class PointFragment : BaseBindingFragment<ContentBaseBinding, PointViewModel>() {

    companion object {
        /**
         * A list of this size, zero, counts as empty and shows the tip text.
         */
        private const val DEFAULT_COUNT = 0

    }

    /**
     * Built on first use and then reused by every later emission, so the same adapter instance is
     * always set on the recycler.
     */
    private val adapter by lazy {
        DocumentSortAdapter().apply {
            this.register<SecurityType, CleanupItemAdapter>(
                SecurityType::class.java,
                CleanupItemAdapter().apply {
                    this.onItemClickListener = PointItemClickListener(this@PointFragment)
                }
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_point

    override fun getViewModel(): PointViewModel =
        ViewModelProvider(this).get(PointViewModel::class.java)

    override fun initData() {
        mModel.menuItemsSource.observe(this, Observer { _destSource ->
            val destSource = _destSource as List<Any>
            mBinding.contentRecycler.adapter = adapter
            adapter.setItems(destSource)
            // Redraws the whole list after each emission, since the new items replace the old ones
            // as a whole.
            adapter.notifyDataSetChanged()
            // The title shows the raw count, for example "3" for three items or "0" when the list
            // is empty.
            mBinding.titleText.text = destSource.size.toString()
            if (destSource.size == DEFAULT_COUNT) {
                mBinding.tipText.text = ByteDecoder.decode(byteArrayOf(), 27)
            }

        })
        // load the list inside the view model's scope
        CloseableUtil.launch(
            BindingAdapters.viewModelScope(mModel),
            null,
            null,
            GetMenuListCoroutine(mModel, null),
            3,
            null
        )
    }

    override fun initView() {
        activity?.let {
            it.title = Base64Decoder.decode(byteArrayOf(), 89)
        }
        mBinding.apply {
            contentRecycler.let {
                it.layoutManager = LinearLayoutManager(context)
                it.addItemDecoration(
                    ItemDividerDecoration(it.context, 1).apply {
                        setDrawable(DividerDrawableFactory.invoke())

                    }
                )

            }
        }
    }

    /**
     * Each call builds a new divider style with the fixed grey color.
     */
    private object DividerDrawableFactory:()->DividerStyle{
        override fun invoke(): DividerStyle {
            return DividerStyle(1).apply {
                // 0xFFC8C8C8 equals 4291348680, which is above Int.MAX_VALUE, so Kotlin types it
                // as a Long. toInt keeps the same 32 bits, giving -3618616, an opaque light grey
                // in ARGB.
                this.color=0xFFC8C8C8.toInt()
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
