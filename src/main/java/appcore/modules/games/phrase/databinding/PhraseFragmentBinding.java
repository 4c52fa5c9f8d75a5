/*
 * Holds the views of the phrase layout after mapping them by id once. It binds no data: it
 * declares no variables and observes no fields, so a rebind changes nothing on screen.
 */
package appcore.modules.games.phrase.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

import appcore.modules.games.phrase.Layouts;
import net.pgdandroidix.mlctsfactor.R;

/**
 * Binding of the game_phrase_fragment_phrase layout: the phrase game's header, counts, grid and answers.
 * The root is both the layer that gold flies over and the one the hint overlay is added to; gold for an
 * answer flies from the answers.
 */
public class PhraseFragmentBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so these ids take
     * slots 1 to 6.
     */
    public static final SparseIntArray viewsWithIds;
    public final FrameLayout rootLayout;
    /**
     * Another name for rootLayout; both refer to the same FrameLayout.
     */
    public final FrameLayout BindingHolder;
    public final CommonHeaderToolbar groupId;
    public final TextView closing;
    public final TextView pageUrl;
    public final RecyclerView phraseList;
    public final TextView chancesText;
    public final RecyclerView answerList;
    /**
     * Another name for answerList, typed as a plain View.
     */
    public final View commentListener;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.phrase_header, 1);
        viewsWithIds.put(R.id.phrase_passed, 2);
        viewsWithIds.put(R.id.phrase_remaining, 3);
        viewsWithIds.put(R.id.phrase_grid, 4);
        viewsWithIds.put(R.id.phrase_chances, 5);
        viewsWithIds.put(R.id.phrase_answers, 6);
    }

    public PhraseFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: one for the root and one for each of the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private PhraseFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracks zero local observable fields, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's layout tag, which data binding reads while it maps views.
        this.rootLayout.setTag(null);
        this.BindingHolder = this.rootLayout;
        this.groupId = (CommonHeaderToolbar) bindings[1];
        this.closing = (TextView) bindings[2];
        this.pageUrl = (TextView) bindings[3];
        this.phraseList = (RecyclerView) bindings[4];
        this.chancesText = (TextView) bindings[5];
        this.answerList = (RecyclerView) bindings[6];
        this.commentListener = this.answerList;
        // Lets DataBindingUtil.getBinding on the root find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first rebind. Because executeBindings is empty, the rebind does nothing.
        invalidateAll();
    }

    /** Inflates the layout and binds it. */
    public static PhraseFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates through the data-binding library, with no binding component.
        return ViewDataBinding.inflateInternal(inflater, Layouts.game_phrase_fragment_phrase, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // There are no variables, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Never reports pending work, since executeBindings has nothing to do.
        return false;
    }
}
