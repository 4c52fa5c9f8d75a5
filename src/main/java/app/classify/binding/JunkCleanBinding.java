/*
 * Binding for a junk cleaning screen. mapBindings walks the inflated tree into a ten-slot array,
 * with slot 0 as the root LinearLayout and slots 1 to 9 as the views named in sViewsWithIds; the
 * constructor passes those views to the parent in the parent's own argument order. It has no
 * variables and observes no fields, so its only state is mDirtyFlags. invalidateAll sets that flag
 * to 0x1, and executeBindings clears it without writing to any view.
 */
package app.classify.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.classify.files.R;
import shared.databinding.BindingComponent;
import shared.databinding.library.BindingTags;

public class JunkCleanBinding extends CleanViewHolder {

	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.junk_view, 1);
		sViewsWithIds.put(R.id.expand_ll, 2);
		sViewsWithIds.put(R.id.expand_icon, 3);
		sViewsWithIds.put(R.id.oneKey_clean_junk_total, 4);
		sViewsWithIds.put(R.id.oneKey_clean_junk_selected, 5);
		sViewsWithIds.put(R.id.oneKey_clean_list, 6);
		sViewsWithIds.put(R.id.onekey_clean, 7);
		sViewsWithIds.put(R.id.clean_tip, 8);
		sViewsWithIds.put(R.id.handle_clean_list, 9);
	}
	// views
	public final LinearLayout rootLayout;

	public long mDirtyFlags = -1L;

	public JunkCleanBinding(BindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
	}

	private JunkCleanBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent constructor's order, not slot order: for example, slot 8
		// (clean_tip) comes first and slot 7 (onekey_clean) last.
		super(bindingComponent, root, 0
				, (TextView) bindings[8]
				, (ImageView) bindings[3]
				, (FrameLayout) bindings[2]
				, (RecyclerView) bindings[9]
				, (LinearLayout) bindings[1]
				, (TextView) bindings[5]
				, (TextView) bindings[4]
				, (RecyclerView) bindings[6]
				, (TextView) bindings[7]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		root.setTag(BindingTags.dataBinding, this);
		// Called last, so the first rebind is requested only after every view field is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
