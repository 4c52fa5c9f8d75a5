/*
 * Runs the idiom game page. onCreateView builds the binding, and onViewCreated then connects the
 * toolbar listener and five observers of the view model's live data, plus one of the gold balance.
 * All of them are tied to the view's lifecycle, so they stop when the view is destroyed. A tap on
 * an answer goes through AnswerListener, which fills the selected grid cell, pushes it through
 * eventLiveData and starts the reward claim in the view's coroutine scope. refreshLists undoes the
 * hint overlay and the answer highlights.
 */
package com.mc.cpyr.module_phrase.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.anim.fly.LottieOverlayConfig
import app.cache.model2.PageFlag
import app.phrase.ui.adapter.PhraseAnswerAdapter
import app.phrase.ui.adapter.PhraseListAdapter
import appcore.modules.games.phrase.databinding.PhraseFragmentBinding
import com.mc.cpyr.lib_common.data.gold.GoldManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import phrase.viewmodel.ClaimRewardLambda
import phrase.viewmodel.FragmentStatusObserver
import phrase.viewmodel.PhraseAdapterObserver
import phrase.viewmodel.PhraseListObserver
import phrase.viewmodel.PhraseTextObserver
import phrase.viewmodel.PhraseToolbarListener
import phrase.viewmodel.PhraseViewModel
import phrase.viewmodel.SceneRecord
import phrase.viewmodel.WalletBalanceObserver
import phrase.viewmodel.WallpaperViewModelFactory

/**
 * The idiom-phrase game: two idioms cross in a 4x4 grid with their shared character left blank, and the
 * player fills it from the answers below. The view model's live data drive the page through its observers.
 */
class PhraseFragment : Fragment() {

    /**
     * Set in onCreateView; reading it, or state, before then throws because it is lateinit.
     */
    lateinit var binding: PhraseFragmentBinding

    val state: PhraseFragmentBinding
        get() = binding

    /**
     * Built on first read and scoped to this fragment through WallpaperViewModelFactory, so it
     * survives a rebuilt view but not the fragment.
     */
    val viewModel: PhraseViewModel by lazy {
        ViewModelProvider(this, WallpaperViewModelFactory()).get(PhraseViewModel::class.java)
    }

    /**
     * Nothing in this class assigns these; refreshLists reaches answerAdapter only through safe
     * calls, so a null adapter is skipped.
     */
    var listAdapter: PhraseListAdapter? = null
    var answerAdapter: PhraseAnswerAdapter? = null

    val adapter: PhraseListAdapter?
        get() = listAdapter

    /** Where the gold of a granted award flies from. */
    val anchorView: View
        get() = binding.phraseList

    /**
     * Reading this when the fragment has no view throws, and coroutines launched in it are
     * cancelled when the view is destroyed.
     */
    val scope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope
    var scopeJob: Job? = null

    val overlayConfig = lazy { LottieOverlayConfig() }
    /**
     * The hint overlay added to rootLayout; null when none is shown.
     */
    var lottieOverlay: View? = null

    var remainingChances: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = PhraseFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.groupId.setToolbarListener(PhraseToolbarListener(this))
        // Each observer holds the fragment and is removed with the view's lifecycle, so a
        // recreated view registers a fresh set.
        viewModel.itemsLiveData.observe(viewLifecycleOwner, PhraseListObserver(this))
        viewModel.statusLiveData.observe(viewLifecycleOwner, PhraseTextObserver(this))
        viewModel.eventLiveData.observe(viewLifecycleOwner, PhraseAdapterObserver(this))
        viewModel.statusCode.observe(viewLifecycleOwner, FragmentStatusObserver(this))
        viewModel.clickCount.observe(viewLifecycleOwner, SceneRecord(this))
        GoldManager.getInstance().getGoldLiveData().observe(viewLifecycleOwner, WalletBalanceObserver(this))
    }

    /** Takes the hint off: its overlay goes and no answer stays highlighted. */
    fun refreshLists() {
        lottieOverlay?.let { binding.rootLayout.removeView(it) }
        // Clearing the reference makes a second call a no-op instead of removing a view that is
        // already gone.
        lottieOverlay = null
        answerAdapter?.items?.forEach { it.enabled = false }
        // The items were changed in place, so the adapter must be told to rebind every row.
        answerAdapter?.notifyDataSetChanged()
    }

    /** A chosen answer goes into the blank and is checked. */
    inner class AnswerListener : PhraseAnswerAdapter.ItemClickListener {
        override fun onItemClick(view: View?, position: Int, item: PageFlag?) {
            // The grid cell that receives the answer is the first one marked selected; it is null
            // when nothing is selected or the list has not loaded.
            val option = viewModel.itemsLiveData.value?.items?.firstOrNull { it.selected }
            // While isLoading is true, taps are ignored; the next line sets it, so a second tap
            // during a claim does nothing.
            if (item == null || option == null || viewModel.isLoading) return
            viewModel.isLoading = true
            option.hint = item.label
            // Reassigning the same object still notifies PhraseAdapterObserver, which then sees
            // the new hint.
            viewModel.eventLiveData.value = option
            // The claim runs in the view's scope, so leaving the page cancels it.
            scope.launch { ClaimRewardLambda(viewModel, option, item, requireActivity()).request() }
        }
    }
}
