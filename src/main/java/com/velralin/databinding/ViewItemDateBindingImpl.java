/*
 * Sets month and day text on two TextViews inside a ConstraintLayout and maps the placeholder icon
 * by id. Each setter stores its string, sets one dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock and rewrites only the text views whose masks match. Bit
 * 0x4 from invalidateAll forces both views to be rewritten.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ViewItemDateBindingImpl extends ViewItemDateBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
			static {
				sIncludes = null;
			}
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
			static {
				sViewsWithIds = new android.util.SparseIntArray();
				// The placeholder has an id but no expression, so it is found through this id
				// table and placed in slot 3.
				sViewsWithIds.put(R.id.date_placeholder_icon, 3);
			}
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	@NonNull
	private final android.widget.TextView mboundView1;
	@NonNull
	private final android.widget.TextView mboundView2;

	public ViewItemDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: 0 is the root, 1 and 2 are the month and day views, and 3 is the
		// placeholder.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ViewItemDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.view.View) bindings[3]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		// Id 39 selects day and 122 selects month; any other id returns false.
		if (39 == variableId) {
			setDay((String) variable);
		}
		else if (122 == variableId) {
			setMonth((String) variable);
		}
		else {
			variableSet = false;
		}
		    return variableSet;
	}

	@Override
	public void setDay(@Nullable String Day) {
		this.mDay = Day;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Listeners for id 39 are told of the change before the rebind request.
		notifyPropertyChanged(39);
		super.requestRebind();
	}
	@Override
	public void setMonth(@Nullable String Month) {
		this.mMonth = Month;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(122);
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
			dirtyFlags = mDirtyFlags;
			// Snapshot and reset under the lock, so a setter called mid-pass keeps its bit for the
			// next pass.
			mDirtyFlags = 0;
		}
		java.lang.String day = mDay;
		java.lang.String month = mMonth;

		// For example, setMonth alone sets 0x2, so 0x6 matches and 0x5 does not, and only the
		// month view is rewritten.
		if ((dirtyFlags & 0x6L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, month);
		}
		if ((dirtyFlags & 0x5L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, day);
		}
	}
	/**
	 * All bits start set; the constructor's invalidateAll narrows this to 0x4 before any pass.
	 */
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): day
		flag 1 (0x2L): month
		flag 2 (0x4L): null
	flag mapping end*/
}
