/*
 * Shows media-store photos in a three-column grid: the fragment's own view model loads them, and
 * its images live data feeds the list adapter.
 */
package app.photo.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.photo.module.main.ResourceIds
import app.photo.pager.PhotoListAdapter
import kotlinx.coroutines.launch
import net.pgdandroidix.mlctsfactor.R

/**
 * The gallery's photo tab: the pictures of the media store, three to a row.
 */
class GalleryFragment : Fragment() {

    /**
     * Created on first use; NewInstanceFactory needs PhotoViewModel to have a no-argument
     * constructor.
     */
    private val viewModel: PhotoViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PhotoViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, ResourceIds.photo_fragment_photo, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = PhotoListAdapter()
        // The !! throws if the inflated layout has no photo_list view.
        view.findViewById<RecyclerView>(R.id.photo_list)!!.apply {
            layoutManager = GridLayoutManager(context, 3)
            this.adapter = adapter
        }
        // Observing with the view's lifecycle removes the observer when the view is destroyed, so
        // the adapter of a dead view gets no more lists.
        viewModel.images.observe(viewLifecycleOwner) { adapter.setList(it) }
        // The load runs in the view's scope, so it is cancelled with the view and started again
        // each time the view is created.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.loadImagesBody() }
    }
}
