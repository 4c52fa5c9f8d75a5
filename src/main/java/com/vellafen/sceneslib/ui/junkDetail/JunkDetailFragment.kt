/*
 * Shows scanned junk as groups of entries that can be checked, and hands the checked files on to
 * the cleanup screen. initData reads a list of MediaItem2 from ExpiringCache and pools all their
 * FileItems. It groups the files by sortOrder into SyncRecord headers, then within each header by
 * title into ConnectionState children, and stores the result in the view model's list.
 * initObserver binds that list to the MultiTypeAdapter and the total size to the button text.
 * Clicking the button gathers the files of checked children, puts them in the cache, opens the
 * cleanup UI and signals finish.
 */
package com.vellafen.sceneslib.ui.junkDetail

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.client.app.base.helper.ExpiringCache
import app.lib.util.io.file.size.text.SizeFormatter
import app.ui.base.binding.BaseBindingFragment
import app.lib.cleanup.R
import app.ui.binding3.ButtonRecyclerBinding
import app.junk.detail.adapter.CleanupDetailAdapter
import app.junk.detail.adapter.JunkDetailChildDelegate
import app.junk.detail.viewmodel.ChildCheckListener
import app.junk.detail.viewmodel.JunkCheckListener
import app.junk.detail.viewmodel.JunkDetailViewModel
import app.junk.detail.viewmodel.JunkDetailViewModelFactory
import app.config.model.ConnectionState
import app.config.model.SyncRecord
import app.app.core.view.setDebouncedClickListener
import app.content.model.FileItem
import app.content.model.MediaItem2
import app.shared.text.codec.impl.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import support.strings.TextDecoder

/**
 * 详情
 */
@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : BaseBindingFragment<ButtonRecyclerBinding, JunkDetailViewModel>() {

    /**
     * INDEX is not read anywhere in this class.
     */
    companion object {
        //默认索引
        const val INDEX = 0

        /**
         * The result of this decode is discarded, so the call only runs once when the class
         * initializes.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 165)
        }
    }

    //适配器
    val adapter by lazy {
        // The two delegates map SyncRecord group rows and ConnectionState child rows to their
        // views, and each gets a click listener tied to this fragment. The unchecked cast to
        // ConnectionState<MediaItem2> is needed because generic types are erased at runtime.
        MultiTypeAdapter().apply {
            register(
                SyncRecord::class.java,
                CleanupDetailAdapter().apply { onItemClickListener = JunkCheckListener(this@JunkDetailFragment) })
            register(
                ConnectionState::class.java as Class<ConnectionState<MediaItem2>>,
                JunkDetailChildDelegate().apply { onItemClickListener = ChildCheckListener(this@JunkDetailFragment) })
        }
    }

    /**
     * Layout resource that the base fragment inflates into ButtonRecyclerBinding.
     */
    override fun getLayoutId(): Int = R.layout.cleanup_fragment_junk_detail

    /**
     * The factory builds the view model, and the provider keeps one instance scoped to this
     * fragment.
     */
    override fun getViewModel(): JunkDetailViewModel =
        ViewModelProvider(this, JunkDetailViewModelFactory()).get(JunkDetailViewModel::class.java)

    /**
     * Rebuilds mModel.list from the cached scan, and only does so when the cached value is a
     * non-empty list of MediaItem2.
     */
    override fun initData() {
        //切换到详情布局时修改一下标题
        this.activity?.title = TextDecoder.decode(byteArrayOf(), 212)

        //获取数据缓存key
        val key = StringDecoder.decode(byteArrayOf(), 198)

        //从缓存拿数据
        val result = ExpiringCache.instance!!.get(key = key)
        //确保类型安全
        val items = result as? MutableList<MediaItem2>

        //如果ScanMediaItems合法
        items?.takeIf {
            // A missing value, a wrongly typed value or an empty list skips everything below, so
            // the list is neither cleared nor refreshed.
            it.isNotEmpty()
        }?.run {
            //清空原有数据
            mModel.list.clear()
            //合并数子项
            val cod = mutableListOf<FileItem>()
            //遍历数组
            for (it in this) {
                //获取数子项
                val it2 = it.items
                //判断合法
                if (it2 != null) {
                    //合并子项
                    cod += it2
                }
            }
            //分组Map
            val map = mutableMapOf<Int, MutableList<FileItem>>()
            //遍历子项
            for (it in cod) {
                //获取分类主键
                val key = it.sortOrder
                //分组
                map.getOrPut(key) { mutableListOf() }.add(it)
            }
            //遍历分组
            for ((key, value) in map) {
                //文件名
                val tempName = when (key) {
                    // Names for the sortOrder values 1 to 4; any other sortOrder uses the default
                    // name.
                    1 -> StringDecoder.decode(byteArrayOf(), 216)
                    2 -> StringDecoder.decode(byteArrayOf(), 1)
                    3 -> StringDecoder.decode(byteArrayOf(), 116)
                    4 -> StringDecoder.decode(byteArrayOf(), 52)
                    //默认
                    else -> TextDecoder.decode(byteArrayOf(), 98)
                }
                //大小
                val size = mModel.getSize(value)
                //生成分组
                val group = SyncRecord(
                    name = tempName,
                    size = size,
                    selected = true,
                    expanded = true
                )
                //扩充子项
                val items3 = mutableListOf<ConnectionState<MediaItem2>>()
                //复用上面的数据，分组map
                val map2 = mutableMapOf<String?, MutableList<FileItem>>()
                //遍历数组
                for (it3 in value) {
                    // Files with a null title share one bucket under the null key. For example,
                    // titles a, a and b give two children holding 2 and 1 files.
                    val key2 = it3.title
                    map2.getOrPut(key2) { mutableListOf() }.add(it3)
                }
                //遍历分组
                for ((key2, value2) in map2) {
                    //条目
                    var item: MediaItem2? = null
                    //遍历数据源
                    for (it2 in this) {
                        //匹配
                        if (key2 == it2.subtitle) {
                            //生成数子项
                            val items4 = mutableListOf<FileItem>().apply { addAll(it2.items!!) }
                            //生成子条目
                            item = MediaItem2(
                                type = it2.type,
                                title = it2.title,
                                subtitle = it2.subtitle,
                                icon = it2.icon,
                                duration = it2.duration,
                                labels = it2.labels,
                                items = items4

                            )
                            // Only the first source item whose subtitle equals the title key is
                            // used. The copy of its items made just above is then replaced by
                            // value2, so each child holds only the files of its own bucket, with
                            // duration set to their summed size. A key that no source item matches
                            // produces no child.
                            break
                        }
                    }
                    //判断合法
                    if (item != null) {
                        //赋值
                        item.items = value2
                        //更新大小
                        item.duration = mModel.getSize(value2)
                        //生成
                        items3.add(
                            element = ConnectionState(
                                selected = true,
                                info = item,
                                parent = group
                            )
                        )
                    }
                }
                //赋值
                group.entries = items3
                //添加条目
                mModel.list.add(group)
            }
            //刷新
            mModel.reflush()
        }
    }

    /**
     * Every list emission replaces all adapter items and redraws the whole list, with no diffing.
     */
    override fun initObserver() {
        super.initObserver()

        //观测列表
        mModel.listLiveData.observe(viewLifecycleOwner) {
            //列表
            val recyclerView = mBinding.recyclerView
            //适配器
            if (recyclerView.adapter == null) {
                // The adapter is attached only the first time, so later emissions reuse the same
                // lazy instance.
                recyclerView.adapter = adapter
            }
            //刷新数据
            adapter.items = it
            //刷新
            adapter.notifyDataSetChanged()
        }

        //观测总大小
        mModel.totalSize.observe(viewLifecycleOwner) {
            //更新按钮
            mBinding.button.text = TextDecoder.decode(byteArrayOf(), 50) + SizeFormatter.formatSize(it)
        }
    }

    /**
     * Sets up a vertical list and the clean button. The button's debounce guards against repeated
     * taps that would cache the files and open the cleanup UI more than once.
     */
    override fun initView() {
        //列表
        val recyclerView = mBinding.recyclerView
        //布局样式
        recyclerView.layoutManager = LinearLayoutManager(context)
        //清理
        setDebouncedClickListener(view = mBinding.button) {
            //获取上下文
            val context = requireContext()
            //数据合并缓存
            val mergeItems = mutableListOf<FileItem>()
            //选中的列表
            val selectedItems = mutableListOf<MediaItem2>()
            //遍历分组
            for (it in mModel.list) {
                //遍历条目
                val items = it.entries ?: continue
                // Only the selected flag of each child is checked here; the group's own selected
                // flag is not.
                for (it2 in items) {
                    //判断选中
                    if (it2.selected) {
                        //添加选中列表
                        selectedItems.add(it2.info)
                    }
                }
            }
            //遍历数据
            for (it in selectedItems) {
                //获取数子项
                val it2 = it.items
                //判断合法
                if (it2 != null) {
                    //合并子项
                    mergeItems += it2
                }
            }
            //选中的文件
            val selected = mergeItems
            //判断合法
            if (selected.isNotEmpty()) {
                //保存第一步选择的文件缓存结果
                ExpiringCache.instance!!.put(key = TextDecoder.decode(byteArrayOf(), 106), value = selected)

                //跳转清理垃圾
                ScenesManager.instance.showCleanUI(context = context, from = 10)
            }
            //通知关闭
            mModel.finish.setValue(true)
        }
    }

    /**
     * Adds nothing beyond the base teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
