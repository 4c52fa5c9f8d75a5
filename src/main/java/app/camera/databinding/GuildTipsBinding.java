/*
 * Concrete binding for a layout whose root LinearLayout holds two tip texts, a button, a percent
 * text and a close image. The public constructor walks the view tree once into a six-slot array
 * using the id table. The private constructor then hands the typed slots to GuildTipsBaseBinding.
 * The layout has no variables or observed fields, so the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.magic.camera.main.Ids;

public class GuildTipsBinding extends GuildTipsBaseBinding {

    /**
     * Ids use slots 1 to 5; slot 0 is reserved for the root LinearLayout.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(Ids.guildTips, 1);
        viewsWithIds.put(Ids.guildTips2, 2);
        viewsWithIds.put(Ids.guildBtn, 3);
        viewsWithIds.put(Ids.guildPercentText, 4);
        viewsWithIds.put(Ids.guildCloseBtn, 5);
    }

    public GuildTipsBinding(DataBindingComponent os, View root) {
        this(os, root, ViewDataBinding.mapBindings(os, root, 6, null, viewsWithIds));
    }

    // Takes the views that were mapped once from the layout.
    private GuildTipsBinding(DataBindingComponent os, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 3 is the button, 5 the close image,
        // 4 the percent text, and 1 and 2 the tip texts.
        super(os, root, 0, (AppCompatButton) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a rebind is still pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
