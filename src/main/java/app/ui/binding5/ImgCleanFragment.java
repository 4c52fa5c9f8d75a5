/*
 * Finds seven views of a header layout by id and keeps them in public final fields, with no
 * variables or observed fields. The public constructor runs mapBindings over the view tree with
 * the viewIds table to fill an eight-slot array. The private constructor then casts each slot to
 * its field and tags the root view with this binding.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The binding of libcommon_fragment_header, the game header: its icon, its withdraw button, its
 * image background, its money texts and its go-to button.
 */
public class ImgCleanFragment extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots run 1 to 7, so mapBindings is
     * given a size of 8; a new id needs both a new slot and a larger size.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.game_header_icon, 1);
        viewIds.put(R.id.game_header_withdraw, 2);
        viewIds.put(R.id.game_header_image, 3);
        viewIds.put(R.id.game_header_go, 4);
        viewIds.put(R.id.game_header_title, 5);
        viewIds.put(R.id.game_header_money, 6);
        viewIds.put(R.id.game_header_unit, 7);
    }

    public final ImageView icon;
    public final View withdraw;
    public final View drawPosition;
    public final TextView dismissing;
    public final TextView groupId;
    public final TextView commentListener;
    public final TextView colorText;

    public ImgCleanFragment(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private ImgCleanFragment(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // Fields follow slot numbers, not id names. For example, game_header_go is in slot 4 and
        // lands in dismissing, and game_header_money in slot 6 lands in commentListener.
        this.icon = (ImageView) bindings[1];
        this.withdraw = (View) bindings[2];
        this.drawPosition = (View) bindings[3];
        this.dismissing = (TextView) bindings[4];
        this.groupId = (TextView) bindings[5];
        this.commentListener = (TextView) bindings[6];
        this.colorText = (TextView) bindings[7];
        // Tagging the root with this binding lets DataBindingUtil.getBinding return it from the
        // view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no variables or observed fields to push to the views, so this method and
     * invalidateAll do nothing, and hasPendingBindings always reports false.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
