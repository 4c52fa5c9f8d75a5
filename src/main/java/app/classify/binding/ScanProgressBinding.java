/*
 * Binding for a scan progress screen whose root ConstraintLayout includes a header layout and
 * holds a title, a description and a Lottie animation view. This class keeps no root field of its
 * own: slot 0 goes to the parent, which exposes it as contentLayout, and the header binding in
 * slot 1 is exposed as commentListener. Invalidation, the pending check, the lifecycle owner and
 * execution are each passed on to that header binding as well.
 */
package app.classify.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.lifecycle.callbacks.IncludeResourceIds;
import app.classify.common.databinding.ContentIncludeBinding;
import app.classify.files.R;
import shared.databinding.BindingComponent;
import shared.databinding.library.BindingTags;
import androidx.lifecycle.LifecycleOwner;

public class ScanProgressBinding extends CleanupMenuItemBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		// The include sits directly in the root (slot 0) and its binding fills slot 1, so the
		// named views start at slot 2.
		sIncludes.setIncludes(0
				, new String[]{"open_include_header"}
				, new int[]{1}
				, new int[]{IncludeResourceIds.open_include_header}
		);
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.scan_title, 2);
		sViewsWithIds.put(R.id.scan_desc, 3);
		sViewsWithIds.put(R.id.scan_animation, 4);
	}

	public long mDirtyFlags = -1L;

	public ScanProgressBinding(BindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ScanProgressBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
				, (ConstraintLayout) bindings[0]
				, (LottieAnimationView) bindings[4]
				, (TextView) bindings[3]
				, (TextView) bindings[2]
				, (ContentIncludeBinding) bindings[1]
		);
		// contentLayout is assigned by the parent constructor from slot 0, so it can be used here
		// only after super returns.
		this.contentLayout.setTag(null);
		ViewDataBinding containedBinding = this.commentListener;
		if (containedBinding != null) {
			setContainedBinding(containedBinding);
		}
		root.setTag(BindingTags.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x2 marks a full invalidation and is kept apart from the 0x1 header-change bit set
			// in onChangeHeader.
			mDirtyFlags = 0x2L;
		}
		commentListener.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (commentListener.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		commentListener.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeHeader(((ContentIncludeBinding) object), fieldId);
		}
		return false;
	}

	// marks the included header as changed
	private boolean onChangeHeader(ContentIncludeBinding header, int fieldId) {
			// Field id 0 means the header object itself changed; returning true reports that the
			// change was handled.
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
			mDirtyFlags = 0;
		}
		// batch finished
		commentListener.executePendingBindings();
	}

}
