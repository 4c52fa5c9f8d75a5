package com.mc.cpyr.module_magic_camera.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.camera.compress.FaceTypeManager
import app.camera.databinding.CameraResultBinding
import app.camera.result.ImageResult
import app.fenriza.result.ResultItemProvider
import app.magic.camera.main.LayoutIds
import magicitem.home.adapter.MagicResultAdapter

/**
 * The magic camera's result page: the photo that the camera took, the choices of its face effect under it,
 * and the button that saves the chosen picture to the gallery.
 */
class FenriZaResultFragment : Fragment() {

    lateinit var binding: CameraResultBinding
    val imageResults = ArrayList<ImageResult>()
    var currentIndex = 0
    val scope get() = lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.magic_layout_result, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MagicResultAdapter(imageResults)
        adapter.setOnItemChildClickListener { _, _, position -> select(position) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        binding.closeButton.setOnClickListener { requireActivity().finish() }
        binding.secondButton.setOnClickListener(SaveClickListener(this))
        FaceTypeManager.listeners.observe(viewLifecycleOwner) { result ->
            imageResults.clear()
            imageResults.addAll(ResultItemProvider.buildItems(result?.data))
            adapter.notifyDataSetChanged()
            if (imageResults.isNotEmpty()) select(0)
        }
    }

    /** Shows the choice at [position] in the big picture and makes it the one that the save button saves. */
    fun select(position: Int) {
        currentIndex = position
        val item = imageResults[position]
        binding.imageView.setImageBitmap(item.result?.image ?: item.bitmap)
        binding.secondButton.isEnabled = item.result?.image != null && !item.fromCache
    }

    /** Tells whether the picture was saved ([success] is what [message] says). */
    fun showSaveResult(message: String, success: Boolean) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
