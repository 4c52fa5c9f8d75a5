/*
 * Binding for a layout with a container, an icon and a header included from another layout.
 * mapBindings fills a five-slot array: slot 0 is the root, slot 1 is the container holding the
 * include, slot 2 is the ContentIncludeBinding, and slots 3 and 4 come from sViewsWithIds. The
 * included binding is registered as contained, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to it. Dirty bit 0x1 marks a header
 * change and 0x2 a full invalidation.
 */
package app.classify.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.lifecycle.callbacks.IncludeResourceIds;
import app.classify.common.databinding.ContentIncludeBinding;
import app.classify.files.R;
import shared.databinding.BindingComponent;
import shared.databinding.library.BindingTags;
import androidx.lifecycle.LifecycleOwner;

public class GridView extends DrawableRes {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		// Declares that layout slot 1 includes open_include_header, whose binding lands in slot 2.
		sIncludes.setIncludes(1
				, new String[]{"open_include_header"}
				, new int[]{2}
				, new int[]{IncludeResourceIds.open_include_header}
		);
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.recycled_icon, 3);
		sViewsWithIds.put(R.id.container, 4);
	}
	// views
	public final LinearLayout rootLayout;
	public final RelativeLayout containerLayout;

	public long mDirtyFlags = -1L;

	public GridView(BindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	/**
	 * Slot 4 goes to the parent as a FrameLayout while slot 1 is kept here as a RelativeLayout;
	 * each cast must match the layout's actual view type or construction throws
	 * ClassCastException.
	 */
	private GridView(BindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
				, (FrameLayout) bindings[4]
				, (ImageView) bindings[3]
				, (ContentIncludeBinding) bindings[2]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.containerLayout = (RelativeLayout) bindings[1];
		this.containerLayout.setTag(null);
		// Registering the included binding makes this binding its container.
		ViewDataBinding containedBinding = this.includedBinding;
		if (containedBinding != null) {
			setContainedBinding(containedBinding);
		}
		root.setTag(BindingTags.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		// The include is invalidated too, so both are rebound on the next pass.
		includedBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// A pending rebind in the header counts as pending here even when this binding's own flags
		// are clear.
		if (includedBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		includedBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Local field 0 is the included header binding; any other id is ignored.
				return onChangeHeader(((ContentIncludeBinding) object), fieldId);
		}
		return false;
	}

	// marks the included header as changed
	private boolean onChangeHeader(ContentIncludeBinding header, int fieldId) {
			// Only field id 0 sets the header bit; other field ids are not treated as changes and
			// return false.
			if (fieldId == 0) {
				synchronized(this) {
						mDirtyFlags |= 0x1L;
				}
				return true;
			}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Flags are cleared under the lock first, and the header then runs its own pending
			// bindings outside the lock.
			mDirtyFlags = 0;
		}
		// batch finished
		includedBinding.executePendingBindings();
	}

}
