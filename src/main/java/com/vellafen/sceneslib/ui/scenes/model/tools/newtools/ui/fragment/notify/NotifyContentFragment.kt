/*
 * A fragment lists notification entries held in NotificationCache, with swipe-to-remove and a
 * header toggle that drives a clean button. Three observers receive updates, listeners and the
 * lazy change data from the cache. They fill or patch the adapter's dataList and switch between
 * rootLayout and contentLayout. ToggleViewModel's toggleLive and enabledLive update the select
 * icon and clean button, and copy adapter items into NotificationCache.history. onDestroyView
 * writes neutral values back to two cache LiveData fields, so a later view that starts observing
 * them gets values its observers ignore.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import app.ui.base.binding.EventViewModel
import androidx.databinding.ViewDataBinding
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.debug.EventDispatcher
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import app.module.core.router.navigateTo
import app.module.notify.R
import app.ui.binding3.ToolsListBaseBinding
import app.notify.adapter.NotifyContentAdapter
import app.model.data.EntryBatch
import app.model.data.EntryState
import app.model.data.MediaEntry
import app.model.data.ToggleState
import app.tools.ui.LottieHelper
import app.notification.tracker.NotificationCache
import app.notification.tracker.SwipeCallback
import app.notify.dialog.ClearAllClickListener
import app.module.notify.feature.scene.tools.clean.notice.listener.view.click.CleanClickListener
import app.notify.dialog.NotifyContentLambda
import app.notify.dialog.NotifyItemRemover
import app.notify.dialog.NotifyToggleListener
import app.scenes.ui.screens.model.tools.newtools.picture.vm.ToggleViewModel
import app.module.notify.feature.scene.tools.clean.notice.viewmodel.ToggleViewModelFactory
import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import com.alibaba.android.arouter.facade.annotation.Route
import id.pra.uxc.UXOP
import androidx.recyclerview.widget.ItemTouchHelper as SwipeTouchHelper
import support.strings.StringCodec

/**
 * ARouter resolves this path to the fragment when navigating.
 */
@Route(path = "/new_tools/notify/content")
class NotifyContentFragment : BaseBindingFragment<ViewDataBinding, EventViewModel>() {
    /**
     * Built once per fragment instance; initView sets its swipe listener before passing it to the
     * touch helper.
     */
    private val swipeCallback by lazy { SwipeCallback() }
    /**
     * Not private, because the nested observers and the companion helpers read and edit its
     * dataList directly.
     */
    val adapter by lazy { NotifyContentAdapter() }

    override fun getLayoutId(): Int = R.layout.notify_fragment_content

    /**
     * The ViewModel is scoped to this fragment's own store, and every later cast of mModel to
     * ToggleViewModel relies on this factory returning that type.
     */
    override fun getViewModel(): BaseViewModel = ViewModelProvider(viewModelStore, ToggleViewModelFactory()).get(ToggleViewModel::class.java)

    override fun initData() {
        val ctx = requireContext()

        ctx.startService(Intent(ctx, UXOP::class.java))
        LottieHelper.playAnimation((mBinding as ToolsListBaseBinding).loadingView, StringCodec.decode(byteArrayOf(), 186), 0) { }
    }

    override fun initObserver() {
        val binding = (mBinding as ToolsListBaseBinding)

        // All three observers are tied to the fragment's lifecycle and share the same binding and
        // fragment reference.
        NotificationCache.updates.observe(this, ItemsLoadObserver(binding , this , this))

        NotificationCache.getChangeDataLazy().observe(this, VisibilityObserver(binding , this , this))

        NotificationCache.listeners.observe(this, ListChangeObserver(binding , this , this))

        (mModel as ToggleViewModel).toggleLive.observe(this, Observer { enabled ->
            val on = TextHelpers.decodeBooleanValue(byteArrayOf(), 210, enabled)

            (mBinding as ToolsListBaseBinding).selectIcon.setImageResource(if (on) R.drawable.ic_notify_sure else R.drawable.ic_notify_cancel)

            // The button's background and clickability follow the toggle before the cached list is
            // touched.
            updateCleanButton(this, enabled)

            // Only switching on overwrites NotificationCache.history, and it uses every item the
            // adapter holds.
            if (enabled) {
                replaceCachedList(this, adapter.getItems())
            }
        })

        (mModel as ToggleViewModel).enabledLive.observe(this, Observer { _ ->
            val entries = adapter.currentItems()
            // Compares currentItems with the full dataList. With 3 of 3, the model is set enabled;
            // with 1 of 3, the icon shows cancel, the clean button turns on and history becomes
            // that one entry; with 0, the model is set disabled.
            when {
                entries.size == adapter.dataList.size -> getMainModel(this).setEnabled(true)
                entries.isNotEmpty() -> {
                    (mBinding as ToolsListBaseBinding).selectIcon.setImageResource(R.drawable.ic_notify_cancel)

                    updateCleanButton(this,true)
                    replaceCachedList(this, entries)
                }
                else -> getMainModel(this).setEnabled(false)
            }
        })
    }

    override fun initView() {
        EventDispatcher.onError(Base64Decoder.decodeWithKey(byteArrayOf(), 223))

        val binding = (mBinding as ToolsListBaseBinding)

        val callback = swipeCallback

        // A swipe on a row is handed to NotifyItemRemover, which receives this fragment.
        callback.onSwipedListener = NotifyItemRemover(this)

        binding.clearAllLayout.setOnClickListener(ClearAllClickListener(this))

        binding.headerImage.setOnClickListener(NotifyToggleListener(this))

        adapter.indexChanged = NotifyContentLambda(this)

        binding.cleanButton.setOnClickListener(CleanClickListener(this))

        val titleBar = (mBinding as ToolsListBaseBinding).titleBar

        titleBar.setTitleText(Base64Decoder.decodeWithKey(byteArrayOf(), 232))

        titleBar.setBarColor(R.color.notify_color)

        // The first lambda finishes the host activity and the second navigates through the router.
        titleBar.setLeftClickListener({ requireActivity().finish() },
            { requireActivity().navigateTo(Base64Decoder.decodeWithKey(byteArrayOf(), 12)) })

        (mBinding as ToolsListBaseBinding).recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())

            adapter = this@NotifyContentFragment.adapter
        }

        // The callback attaches only here, after its listener was assigned above.
        SwipeTouchHelper(callback).attachToRecyclerView(binding.listView)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // ListChangeObserver returns early on a null entry, so replaying this value to a new
        // observer has no effect.
        NotificationCache.listeners.value = EntryState(null, false, false)

        // A changed flag of false makes VisibilityObserver return at once.
        NotificationCache.getChangeDataLazy().value = ToggleState(false, false)
    }

    internal class ListChangeObserver(
        private val binding: ToolsListBaseBinding,
        private val fragment: NotifyContentFragment,
        owner: NotifyContentFragment
    ) : Observer<EntryState> {
        override fun onChanged(state: EntryState) {
            // A null entry stops here, which is how the reset from onDestroyView is skipped.
            val entry = state.entry ?: return

            if (!state.visible) return

            // Active entries go on top of the list; inactive ones are looked up and removed.
            if (state.active) {
                with(fragment.adapter) {
                    dataList.add(0, entry)
                    notifyItemInserted(0 + 0)
                    // When the list grows from empty to one item, a full refresh follows the
                    // single insert.
                    if (1 == dataList.size) {
                        notifyDataSetChanged()
                    }
                }
                binding.recyclerView.scrollToPosition(0)
            } else {
                with(fragment.adapter) {
                    val pos = dataList.indexOf(entry)
                    // indexOf matches by equals and yields -1 when the entry is absent, so unknown
                    // entries are ignored.
                    if (pos != -1 && pos < dataList.size) {
                        dataList.removeAt(pos)

                        notifyItemRemoved(0 + pos)

                        if (0 == dataList.size) {
                            notifyDataSetChanged()
                        }

                        // Rows after the removed one are rebound. Removing position 2 from 5 items
                        // leaves 4, so positions 2 and 3 are refreshed, a count of 2.
                        notifyItemRangeChanged(0 + pos, dataList.size - pos)
                    }
                }
            }
        }

    }


    /**
     * Handles a bulk load: it fills the adapter and decides whether the list or the empty layout
     * is shown.
     */
    internal class ItemsLoadObserver(
        private val binding: ToolsListBaseBinding,
        private val fragment: NotifyContentFragment,
        owner: NotifyContentFragment
    ) : Observer<EntryBatch> {
        override fun onChanged(batch: EntryBatch) {
            val entries = batch.entries ?: return

            // An empty batch leaves the adapter untouched but still switches to the empty layout;
            // a null list changes nothing.
            val notEmpty = !entries.isEmpty()
            if (notEmpty) {
                fragment.adapter.apply {
                    submitEntries(entries)
                    complete()
                }
                getMainModel(fragment).setEnabled(true)
            }

            binding.rootLayout.visibility = if (notEmpty) View.VISIBLE else View.GONE
            binding.contentLayout.visibility = if (notEmpty) View.GONE else View.VISIBLE
        }
    }
    companion object{
        /**
         * The cast holds only because getViewModel builds a ToggleViewModel.
         */
        fun getMainModel(fragment: NotifyContentFragment) :ToggleViewModel{
            return fragment.mModel as ToggleViewModel
        }

        /**
         * switchOn picks between the yes and no button shapes and also sets whether the button can
         * be clicked.
         */
        fun updateCleanButton(fragment: NotifyContentFragment,  switchOn:  Boolean) {
            (fragment.mBinding as ToolsListBaseBinding).cleanButton.setBackground(ContextCompat.getDrawable(
                fragment.requireContext(), if (switchOn) R.drawable.shape_notify_clean_yes_bt else R.drawable.shape_notify_clean_no_bt))
            TextHelpers.setTextClickable(byteArrayOf(), 72, (fragment.mBinding as ToolsListBaseBinding).cleanButton, switchOn)
        }

        /**
         * History is cleared and then refilled, so it ends up holding exactly the given entries in
         * their order.
         */
        fun replaceCachedList(fragment: NotifyContentFragment, entries: List<MediaEntry>) {
            NotificationCache.history.clear()
            NotificationCache.history.addAll(entries)
        }

        val defaultPosition: Int = 0
    }

    internal class VisibilityObserver(
        private val binding: ToolsListBaseBinding,
        private val fragment: NotifyContentFragment,
        owner: NotifyContentFragment
    ) : Observer<ToggleState> {
        override fun onChanged(visibility: ToggleState) {
            // Values with changed false are ignored, which covers the reset written in
            // onDestroyView.
            if (!visibility.changed) return
            // When expanded is true, the empty layout shows and the model is disabled; otherwise
            // the list shows and the model is left as it is.
            val showEmpty = visibility.expanded
            binding.rootLayout.visibility = if (!showEmpty) View.VISIBLE else View.GONE
            binding.contentLayout.visibility = if (showEmpty) View.VISIBLE else View.GONE
            if (showEmpty) {
                getMainModel(fragment).setEnabled(false)
            }
        }

    }
}
