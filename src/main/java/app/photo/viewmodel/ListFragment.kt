/*
 * Shows the background changer's model pictures in a three-column grid, filled from the bgLiveData
 * of a view model shared across the activity; the fragment starts no load itself.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.background.picker.ThumbnailAdapter
import app.photo.module.main.ResourceIds
import app.photo.vm.ChangeBgMainViewModel
import net.pgdandroidix.mlctsfactor.R

/**
 * The gallery's model tab: the model pictures that the background changer offers.
 */
class ListFragment : Fragment() {

    /**
     * Scoped to requireActivity(), so it must not be read before the fragment is attached, and
     * other fragments of the same activity get this same instance.
     */
    private val viewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, ResourceIds.photo_fragment_model_picture, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ThumbnailAdapter(ArrayList())
        view.findViewById<RecyclerView>(R.id.model_picture_list)!!.apply {
            layoutManager = GridLayoutManager(context, 3)
            this.adapter = adapter
        }
        // A null imageList clears the grid to an empty list rather than leaving the old pictures.
        viewModel.bgLiveData.observe(viewLifecycleOwner) { adapter.setList(it.imageList ?: emptyList()) }
    }
}
