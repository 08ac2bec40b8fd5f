/*
 * Applies two properties to a LinearLayout and its TextView. goneVisibility is unboxed with true
 * as the default and goes to a visibility adapter on the container, while value is set as the
 * text. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * swaps out the bits under the lock and applies each part only when its mask matches.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.utils.BoxUtils;

public class ViewInfoMessageBindingImpl extends ViewInfoMessageBinding {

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
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	@NonNull
	private final android.widget.TextView mboundView1;

	public ViewInfoMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots: index 0 is the root container and index 1 the text view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private ViewInfoMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.TextView) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x4 falls inside both masks used later (0x6 and 0x5), so a full pass sets
				// both the visibility and the text.
				mDirtyFlags = 0x4L;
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
		// Id 60 selects goneVisibility and 166 selects value. Other ids return false, and a value
		// of the wrong type fails the cast.
		if (60 == variableId) {
			setGoneVisibility((Boolean) variable);
		}
		else if (166 == variableId) {
			setValue((String) variable);
		}
		else {
			variableSet = false;
		}
		    return variableSet;
	}

	@Override
	public void setValue(@Nullable String Value) {
		this.mValue = Value;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(166);
		super.requestRebind();
	}
	@Override
	public void setGoneVisibility(@Nullable Boolean GoneVisibility) {
		this.mGoneVisibility = GoneVisibility;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(60);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Reading and resetting under the lock keeps a concurrent setter's bit for the next
			// pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String value = mValue;
		java.lang.Boolean goneVisibility = mGoneVisibility;

		boolean goneVisibility_1 = false;
		// For example, setGoneVisibility(null) sets 0x2, the mask 0x6 matches, and the adapter
		// receives true. setValue alone sets only 0x1, so this block is skipped.
		if ((dirtyFlags & 0x6L) != 0) {

			// a missing goneVisibility counts as true
			goneVisibility_1 = BoxUtils.unbox(goneVisibility, true);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView0, goneVisibility_1);
		}
		// The text is rewritten only when value changed or on a full invalidation, and a null
		// value goes straight to the adapter.
		if ((dirtyFlags & 0x5L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, value);
		}
	}
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): value
		flag 1 (0x2L): goneVisibility
		flag 2 (0x4L): null
	flag mapping end*/
}
