/*
 * Concrete binding for the document row layout. The public constructor has mapBindings walk the
 * inflated view tree into a six-slot array: slot 0 is the root, and slots 1 to 5 come from the
 * sViewsWithIds table. The private constructor hands slots 1 to 5 to the parent as typed views.
 * mDirtyFlags records whether a rebind is pending: invalidateAll sets it, and executeBindings
 * clears it without writing any view values.
 */
package app.classify.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.classify.files.R;
import shared.databinding.BindingComponent;
import shared.databinding.library.BindingTags;

public class DocumentItemBindingImpl extends DocumentItemBinding {

	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Maps each view id to its slot in the bindings array; ids start at 1 because slot 0 holds
		// the root layout.
		sViewsWithIds.put(R.id.document_icon, 1);
		sViewsWithIds.put(R.id.document_name, 2);
		sViewsWithIds.put(R.id.check_icon_ll, 3);
		sViewsWithIds.put(R.id.check_icon, 4);
		sViewsWithIds.put(R.id.document_size, 5);
	}
	// views
	public final ConstraintLayout rootLayout;

	public long mDirtyFlags = -1L;

	public DocumentItemBindingImpl(BindingComponent bindingComponent, View root) {
		// Array size 6 is the highest slot, 5, plus one.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}

	private DocumentItemBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[4]
				, (RelativeLayout) bindings[3]
				, (ImageView) bindings[1]
				, (TextView) bindings[2]
				, (TextView) bindings[5]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// The root's plain tag is cleared after mapping, and the binding is then attached under
		// the dataBinding key so it can be found from the view.
		this.rootLayout.setTag(null);
		root.setTag(BindingTags.dataBinding, this);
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
