/*
 * Shows a search page: it fills the input with a cached non-empty query, lists SearchQuery items
 * from the hotwords result in a wrapping row layout, and gives the input focus and the soft
 * keyboard once the page is first visible. The query and hotwords data live in a SearchViewModel
 * scoped to the activity. Clicks on the back button, the title text or a list item each pass a
 * string and the hosting SearchPageActivity to setWindowBackground. Keyboard editor actions reuse
 * the back button's click handler, so they share its path.
 */
package app.search.keys.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ui.recycler.binding.DiffListAdapter
import app.common.base.BaseBindingFragment
import shell.page.host.FragmentHostActivity
import app.common.base.DividerStyle
import com.core.client.app.base.helper.ExpiringCache
import app.common.drawable.SpacingDrawable
import com.dn.common.lib.data.result.ApiResult.ErrorResult
import com.dn.common.lib.data.result.ApiResult.LocationLoading
import com.dn.common.lib.data.result.ApiResult.SuccessResult
import app.quavilor.search.SearchPageActivity
import app.databinding.layout.BaseActivityBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.coroutines.launch

class SearchFragment : BaseBindingFragment<BaseActivityBinding>() {

    /**
     * The hotwords observer fills this adapter, and initLayout attaches it to the result list.
     */
    val resultAdapter = DiffListAdapter()

    val viewModel: SearchViewModel by lazy {
        // Scoped to the activity, so the activity and its other fragments get the same instance.
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BaseActivityBinding {
        return BaseActivityBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Gives the layout's data-binding expressions access to the shared view model.
        binding().viewModel = viewModel
        // Restore a previously cached query, if there is a non-empty one
        (ExpiringCache.getInstance()[OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 69)] as? CharSequence)
            ?.takeIf { it.isNotEmpty() }
            ?.let { viewModel.query.setQuery(it) }
        viewModel.hotwords.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is SuccessResult -> {
                    // The cast assumes every successful hotwords payload is a list of SearchQuery.
                    resultAdapter.setItems(result.data as List<SearchQuery>)
                }
                is LocationLoading -> {
                }
                is ErrorResult -> {
                }
            }
        })
        // Runs in the fragment's lifecycle scope, so the load is cancelled when that scope ends.
        lifecycleScope.launch { LoadSearchKeysAction(viewModel)() }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Posted so the work runs after the input is attached, because focus and the soft keyboard
        // need an attached view.
        binding().searchInput.post {
            val textCount = binding().searchInput.text?.length ?: 0
            // Puts the cursor after restored text, so "abc" gets selection 3, and an empty field
            // is left alone.
            if (textCount > 0) {
                binding().searchInput.setSelection(textCount)
            }
            binding().searchInput.requestFocus()
            (binding().searchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(binding().searchInput, 0)
        }
    }

    override fun initLayout() {
        binding().searchInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Enter on a hardware keyboard reports IME_ACTION_UNSPECIFIED, so it triggers the
                // back button too.
                EditorInfo.IME_ACTION_UNSPECIFIED,
                EditorInfo.IME_ACTION_SEARCH,
                EditorInfo.IME_ACTION_DONE -> {
                    binding().backButton.performClick()
                }
            }
            // Returning true consumes every action, including unlisted ones, so the default editor
            // handling never runs.
            true
        }
        binding().clearButton.setOnClickListener {
            (activity as? FragmentHostActivity)?.popFragmentOrFinish()
        }
        binding().backButton.setOnClickListener {
            // Trims first, so "  " does nothing and " cat " passes "cat".
            viewModel.query.query?.trim().takeIf { q -> !q.isNullOrEmpty() }?.let {
                (activity as? SearchPageActivity)?.also { context ->
                    viewModel.setWindowBackground(it.toString(), context)
                }
            }
        }
        // Always passes an empty string, regardless of the current query.
        binding().titleText.setOnClickListener {
            (activity as? SearchPageActivity)?.also { context ->
                viewModel.setWindowBackground("", context)
            }
        }
        resultAdapter.addOnItemClickListener(SearchQuery::class) { searchQuery ->
            (activity as? SearchPageActivity)?.also { context ->
                viewModel.setWindowBackground(searchQuery.query, context)
            }
        }
        binding().resultList.apply {
            // Items flow left to right and wrap onto new lines when a row is full.
            layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
            addItemDecoration(FlexboxItemDecoration(requireContext()).apply {
                setDrawable(SpacingDrawable(DividerStyle.dividerSize()))
            })
            // Lets items scroll through the list's padding instead of being cut off at it.
            clipToPadding = false
            adapter = resultAdapter
        }
    }

    companion object
}
