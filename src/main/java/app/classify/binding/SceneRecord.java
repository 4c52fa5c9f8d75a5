/*
 * Binding for a list screen whose views have ids such as top_ll, checkbox_all, recycle_view, save,
 * delete and empty_view. The constructor maps a ten-slot array, keeps slot 0 as the root and
 * passes slots 1 to 9 to the parent in the parent's argument order. No variables or fields are
 * bound, so mDirtyFlags only records whether a rebind is pending, and executeBindings just clears
 * it.
 */
package app.classify.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.classify.files.R;
import shared.databinding.BindingComponent;
import shared.databinding.library.BindingTags;

public class SceneRecord extends CleanPageBinding {

	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.top_ll, 1);
		sViewsWithIds.put(R.id.selected_num, 2);
		sViewsWithIds.put(R.id.checkbox_all, 3);
		sViewsWithIds.put(R.id.recycle_view, 4);
		sViewsWithIds.put(R.id.save, 5);
		sViewsWithIds.put(R.id.delete, 6);
		sViewsWithIds.put(R.id.empty_view, 7);
		sViewsWithIds.put(R.id.empty_icon, 8);
		sViewsWithIds.put(R.id.empty_tip, 9);
	}
	// views
	public final ConstraintLayout rootLayout;

	public long mDirtyFlags = -1L;

	public SceneRecord(BindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
	}

	private SceneRecord(BindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order and argument order differ: the parent receives checkbox_all (slot 3) first
		// and top_ll (slot 1) last, so each cast must match the parent's parameter type at that
		// position.
		super(bindingComponent, root, 0
				, (ImageView) bindings[3]
				, (TextView) bindings[6]
				, (ImageView) bindings[8]
				, (TextView) bindings[9]
				, (LinearLayout) bindings[7]
				, (RecyclerView) bindings[4]
				, (TextView) bindings[5]
				, (TextView) bindings[2]
				, (RelativeLayout) bindings[1]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		root.setTag(BindingTags.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Setting the flag before requestRebind makes hasPendingBindings report true until
				// executeBindings runs.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		// batch finished
	}

}
