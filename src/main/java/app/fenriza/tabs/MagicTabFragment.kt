/*
 * Shows one tab of images in a two-column staggered grid and opens another route when an image is
 * tapped. initLayout reads the tab's title and type from the arguments and wires the data path:
 * each value from the activity-scoped view model triggers loadItemsByType on the fragment-scoped
 * one, whose itemsLiveData feeds the DiffListAdapter. Taps reach ImageShowAdapter, registered for
 * ImageItem rows, and pass a network check before being recorded, reported and turned into
 * navigation.
 */
package app.fenriza.tabs

import app.analytics.EventReporter
import app.base.BaseBindingFragment
import app.camera.databinding.RecycleViewBaseBinding
import app.codec.StringDecoder
import app.di.base.showShortToast
import app.photo.vm.ChangeBgMainViewModel
import app.photo.vm.ItemGroupViewModel
import app.router.RouteNavigator
import app.ui.decoration.StaggeredSpacingDecoration
import ui.recycler.binding.DiffListAdapter
import app.util.net.AppRepository
import app.wallpaper.adapter.ImageShowAdapter
import app.wallpaper.log.MagicLog
import app.wallpaper.model.ImageItem
import app.wallpaper.stats.ClickRecorder
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class MagicTabFragment : BaseBindingFragment<ItemGroupViewModel>() {

    val adapter = DiffListAdapter()


    /**
     * Scoped to this fragment, so each tab keeps its own item list.
     */
    val fragmentViewModel: ItemGroupViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ItemGroupViewModel::class.java)
    }
    /**
     * Scoped to the activity, so every caller that asks the same activity gets this one instance.
     */
    private val activityViewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            ChangeBgMainViewModel::class.java
        )
    }


    override fun initLayout() {
        val title = arguments?.getString(StringDecoder.decode(byteArrayOf(), 25))
        val magicType = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 115))
        // Throws NullPointerException when the arguments lack the title, so later uses can treat
        // it as non-null.
        title!!
        MagicLog.instance.log(StringDecoder.decode(byteArrayOf(), 105) + title)


        // Each emission reloads this tab's items, using the emitted value and the tab title.
        activityViewModel.bgLiveData.observe(this) {
            fragmentViewModel.loadItemsByType(it, title)
        }

        fragmentViewModel.itemsLiveData.observe(this) {
            adapter.submitList(it)
        }
        val magicType2 = magicType
        val adapter2 = ImageShowAdapter(object : ImageShowAdapter.OnImageClickListener {
            override fun onImageClick(view: View, position: Int, data: String?) {
                MagicLog.instance.log(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 134) + position)
                MagicLog.instance.log(StringDecoder.decode(byteArrayOf(), 28) + data)
                // requireContext below throws once the fragment is detached, so a late tap stops
                // here.
                if (!isAdded) {
                    return
                }
                if (isAdded && !AppRepository.isNetworkAvailable(requireContext())) {
                    showShortToast(StringDecoder.decode(byteArrayOf(), 118))
                    return
                }

                ClickRecorder.record()
                EventReporter.onEvent(
                    StringDecoder.decode(byteArrayOf(), 185), mapOf(
                        OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 149) to if (data.isNullOrEmpty()) "" else data
                    )
                )
                // Passes the tab type, the tapped position and the whole current list, so the next
                // screen can index into the same items.
                RouteNavigator.getInstance().build(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 192))
                    .withInt(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 172), magicType2!!)
                    .withInt(StringDecoder.decode(byteArrayOf(), 31), position)
                    .withParcelableArrayList(
                        OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 218),
                        fragmentViewModel.itemsLiveData.value as ArrayList<out Parcelable>
                    )
                    .navigation()
            }
        })
        // Rows whose item is an ImageItem are bound by the click-aware adapter.
        adapter.register(ImageItem::class, adapter2)
        val recyclerView = (binding as RecycleViewBaseBinding).recyclerView
        recyclerView.run {
            adapter = this@MagicTabFragment.adapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // Turns off item change animations.
            itemAnimator = null
            val spacing = 10
            // Adds the decoration only when none is present, so running initLayout again on the
            // same RecyclerView does not stack the spacing.
            if (itemDecorationCount == 0) addItemDecoration(StaggeredSpacingDecoration(spacing))
        }


    }

    /**
     * Hands the base class the fragment-scoped view model.
     */
    override fun getViewModel(): ItemGroupViewModel {
        return fragmentViewModel
    }


    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        // Passes false so the fragment manager, not the inflater, attaches the view to the
        // container.
        return RecycleViewBaseBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
