/*
 * Holds a layout with no expressions. The constructor maps one view, clears its tag and marks a
 * full pass, and executeBindings only clears the dirty flags because no code reads them.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewHorizontalProgressBarBindingImpl extends ViewHorizontalProgressBarBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
			static {
				sIncludes = null;
			}
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
			static {
				sViewsWithIds = null;
			}

	public ViewHorizontalProgressBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	private ViewHorizontalProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields means nothing observable is tracked, which matches the empty switch in
		// onFieldChange.
		super(bindingComponent, root, 0
			, (androidx.core.widget.ContentLoadingProgressBar) bindings[0]
			);
		this.progress.setTag(null);
		setRootTag(root);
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		    // Reports every id as set, though no variable is stored.
		    return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Clearing the flags is the whole pass; hasPendingBindings then returns false until
			// invalidateAll runs again.
			mDirtyFlags = 0;
		}
	}
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}
