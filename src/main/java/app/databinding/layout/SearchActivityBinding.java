/*
 * Binds the search screen layout and keeps its search input in two-way sync with the view model's
 * keyword LiveData. Setting the view model or a change in that LiveData sets a bit and requests a
 * rebind. executeBindings then re-points the observer at the current LiveData and copies its value
 * into the input. In the other direction, a text watcher installed on a full invalidation forwards
 * edits through searchListener back into the LiveData. Bits: 0x1 means the keyword changed, 0x2
 * means the view model was replaced, and 0x4 means everything is invalid.
 */
package app.databinding.layout;

import androidx.lifecycle.MutableLiveData;

import app.R;
import app.search.keys.ui.SearchViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextWatcher;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.tz.gg.kits.textscale.TextScaleTextView;
import com.tz.gg.pipe.view.AutoInsetView;

public class SearchActivityBinding extends BaseActivityBinding {

    /**
     * Slots 0 and 1, the root layout and the search input, are not listed here. mapBindings fills
     * them from their layout tags, so both views have their tags cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;

    /**
     * Every read and write of the mask happens under this object's monitor, so change callbacks
     * and executeBindings see a consistent mask.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.insets, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.nav_back, 4);
        sViewsWithIds.put(R.id.search_bar, 5);
        sViewsWithIds.put(R.id.search_button, 6);
        sViewsWithIds.put(R.id.content_top, 7);
        sViewsWithIds.put(R.id.hot_title, 8);
        sViewsWithIds.put(R.id.rank_fire, 9);
        sViewsWithIds.put(R.id.rank_all, 10);
        sViewsWithIds.put(R.id.baidu_mark, 11);
        sViewsWithIds.put(R.id.list, 12);
    }

    public SearchActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private SearchActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                ((AppBarLayout) bindings[3]),
                ((TextView) bindings[11]),
                ((Barrier) bindings[7]),
                ((EditText) bindings[1]),
                ((TextScaleTextView) bindings[8]),
                ((AutoInsetView) bindings[2]),
                ((RecyclerView) bindings[12]),
                ((ImageButton) bindings[4]),
                ((TextView) bindings[10]),
                ((ImageView) bindings[9]),
                ((LinearLayout) bindings[5]),
                ((ImageButton) bindings[6]));
        searchInput.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Reads the current input text and writes it into the view model's keyword LiveData. It does
     * nothing when the view model or its LiveData is null.
     */
    public InverseBindingListener searchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = searchInput.getText().toString();
            SearchViewModel vm = mViewModel;
            boolean viewModelJavaLangObjectNull = vm != null;
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<CharSequence> liveData = vm.keywordEvent;
                boolean liveDataJavaLangObjectNull = liveData == null;
                if (!liveDataJavaLangObjectNull) {
                    liveData.setValue(text);
                }
            }
        }
    };


    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0, the keyword LiveData registered in executeBindings, is the only observed field;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelKeywordEvent((MutableLiveData<CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelKeywordEvent(MutableLiveData<CharSequence> keywordEvent, int fieldId) {
        // Field id 0 means the observed object as a whole changed. Only then is bit 0x1 set and
        // true returned.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone marks a full refresh. It is the only bit that makes executeBindings
            // reinstall the text watcher.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock, so bits set by callbacks during this
        // pass trigger a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = this.mViewModel;
        OOO0000.ooOO00O0.oOo00Ooo.o0OoO00o searchInputandroidTextAttrChanged = null;
        CharSequence viewModelKeywordEventValue = null;
        // Every defined bit passes this test. Any change re-points observer slot 0 at the current
        // view model's LiveData, or at null, which drops the old observer, and then reads its
        // value. A null view model or LiveData gives null text.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<CharSequence> keywordEvent = null;

            if (viewModel != null) {
                keywordEvent = viewModel.keywordEvent;
            }
            updateLiveDataRegistration(0, keywordEvent);

            if (keywordEvent != null) {
                viewModelKeywordEventValue = keywordEvent.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordEventValue);
        }
        // Only a full invalidation builds the watcher, so setting the view model or a keyword
        // change never re-adds listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            EditText searchInput = this.searchInput;
            InverseBindingListener searchListener = this.searchListener;
            if (searchListener != null) {
                searchInputandroidTextAttrChanged = new OOO0000.ooOO00O0.oOo00Ooo.o0OoO00o(null, null, searchListener, null);
            }
            // replace the text watcher tracked on the input with the new one
            int textWatcherTag = androidx.databinding.library.baseAdapters.R.id.textWatcher;
            SparseArray listeners = OOO0000.ooOO00O0.oOo00Ooo.ooooOOo.o00o00o;
            // The installed watcher is remembered in the view's textWatcher tag. Swapping the tag
            // and removing the old watcher before adding the new one keeps repeated full
            // invalidations from stacking watchers on the input.
            Object previousTag = searchInput.getTag(textWatcherTag);
            searchInput.setTag(textWatcherTag, searchInputandroidTextAttrChanged);
            TextWatcher previousWatcher = (TextWatcher) previousTag;
            if (previousWatcher != null) {
                searchInput.removeTextChangedListener(previousWatcher);
            }
            if (searchInputandroidTextAttrChanged != null) {
                searchInput.addTextChangedListener(searchInputandroidTextAttrChanged);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the view model is set only through setViewModel.
        return false;
    }
}
