/*
 * Binds a screen layout with a toolbar, an inset view, a list and text views. Eight views come
 * from viewIdMap and the root from slot 0, and all are handed to the superclass. No variables are
 * declared, so dirty tracking only covers the initial pass the constructor schedules.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

import app.camera.magic.main.Ids;

public class FenriZaBinding extends BaseFenriZaBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    public FenriZaBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are 9 slots: slot 0 is the root and slots 1 to 8 are filled from viewIdMap, so
        // bindings[6] is the RecyclerView with Ids.fenriZaList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private FenriZaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own order, starting with slot 1 and placing the root
        // constraint layout (slot 0) fifth.
        super(bindingComponent, root, 0, (AutoInsetView) bindings[1], (ImageView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[8], (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[4], (Toolbar) bindings[2], (TextView) bindings[7]);
        // rootLayout is the inherited field that the superclass set from slot 0.
        rootLayout.setTag(null);;
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(Ids.fenriZaAutoInsetView, 1);
        viewIdMap.put(Ids.fenriZaToolbar, 2);
        viewIdMap.put(Ids.fenriZaSetting, 3);
        viewIdMap.put(Ids.fenriZaTitle, 4);
        viewIdMap.put(Ids.fenriZaHongBao, 5);
        viewIdMap.put(Ids.fenriZaList, 6);
        viewIdMap.put(Ids.fenriZaTv, 7);
        viewIdMap.put(Ids.fenriZaMore, 8);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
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
            // hasPendingBindings stays true until executeBindings resets this to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
