/*
 * Binds the home section layout, where two Boolean flags decide the visibility of a header, two
 * divider lines and two included navigation rows. The icons and titles of those rows are set once.
 * Each setter records its value, marks a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the flags under the object lock and applies only the parts whose masks
 * match. The included rows are child bindings, so invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to both.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ViewHomeYourBindingImpl extends ViewHomeYourBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
			static {
				// Six binding slots: slot 0 is the root, and slots 4 and 5 hold the two includes
				// of view_navigate_with_image, which become balancesButton and linksButton in the
				// constructor.
				sIncludes = new ViewDataBinding.IncludedLayouts(6);
				sIncludes.setIncludes(0, 
						new String[] {"view_navigate_with_image", "view_navigate_with_image"},
						new int[] {4, 5},
						new int[] {R.layout.view_navigate_with_image,
						R.layout.view_navigate_with_image});
			}
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
			static {
				sViewsWithIds = null;
			}
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public ViewHomeYourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private ViewHomeYourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The value 2 reserves local field ids 0 and 1 for the included bindings, matching the
		// cases in onFieldChange.
		super(bindingComponent, root, 2
			, (com.velralin.databinding.ViewNavigateWithImageBinding) bindings[4]
			, (android.view.View) bindings[2]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
			, (com.velralin.databinding.ViewNavigateWithImageBinding) bindings[5]
			, (android.view.View) bindings[3]
			);
		// Registers the include with this binding as a contained child, so changes it reports
		// arrive through onFieldChange.
		setContainedBinding(this.balancesButton);
		this.divider.setTag(null);
		this.header.setTag(null);
		setContainedBinding(this.linksButton);
		this.linksDivider.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Runs after all fields are assigned, so the first pass sees bit 0x10 and applies every
		// expression, including the icons and titles.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only bit 0x10 is set, yet every mask tested in executeBindings (0x14, 0x1c, 0x18
				// and 0x10) contains it, so one full pass follows.
				mDirtyFlags = 0x10L;
		}
		balancesButton.invalidateAll();
		linksButton.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in either include counts as pending here, because their bindings run from
		// this object's executeBindings.
		if (balancesButton.hasPendingBindings()) {
			return true;
		}
		if (linksButton.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Id 14 selects balanceAvailable and 114 selects linksAvailable. Any other id leaves state
		// untouched and returns false, and a non-Boolean value fails the cast.
		if (14 == variableId) {
			setBalanceAvailable((Boolean) variable);
		}
		else if (114 == variableId) {
			setLinksAvailable((Boolean) variable);
		}
		else {
			variableSet = false;
		}
		    return variableSet;
	}

	@Override
	public void setBalanceAvailable(@Nullable Boolean BalanceAvailable) {
		// The field is stored first so the rebind pass reads the new value; bit 0x4 then routes it
		// to the balance, divider and header blocks.
		this.mBalanceAvailable = BalanceAvailable;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(14);
		super.requestRebind();
	}
	@Override
	public void setLinksAvailable(@Nullable Boolean LinksAvailable) {
		this.mLinksAvailable = LinksAvailable;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(114);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		balancesButton.setLifecycleOwner(lifecycleOwner);
		linksButton.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeLinksButton((com.velralin.databinding.ViewNavigateWithImageBinding) object, fieldId);
			case 1 :
				return onChangeBalancesButton((com.velralin.databinding.ViewNavigateWithImageBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeLinksButton(com.velralin.databinding.ViewNavigateWithImageBinding LinksButton, int fieldId) {
		// Only field id 0 marks the row dirty, and any other id is reported as no change. Bits 0x1
		// and 0x2 are not tested by any mask in executeBindings, so they only keep
		// hasPendingBindings true until the next pass.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeBalancesButton(com.velralin.databinding.ViewNavigateWithImageBinding BalancesButton, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing under the lock means a setter running during this pass sets
			// fresh bits for the next pass rather than losing them.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Boolean balanceAvailable = mBalanceAvailable;
		java.lang.Boolean linksAvailable = mLinksAvailable;

		boolean balanceAvailable_1 = false;
		boolean linksAvailable_1 = false;
		boolean linksAvailable_balanceAvailable22 = false;

		// A null balanceAvailable leaves the unboxed value false.
		if (((dirtyFlags & 0x14L) != 0) && (balanceAvailable != null)) {
			// read balanceAvailable.booleanValue()
			balanceAvailable_1 = balanceAvailable;
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			if (linksAvailable != null) {
				// read linksAvailable.booleanValue()
				linksAvailable_1 = linksAvailable;
			}
			// Records which branch of the header expression applies: 0x40 when links are on, 0x20
			// otherwise. For example, links false and balance true sets 0x20, the next block reads
			// balance, and the header gets true.
			if ((dirtyFlags & 0x1cL) != 0) {
				if(linksAvailable_1) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}
		}
		// The balance value matters for the header only when links are off, so on that branch it
		// is unboxed even if bit 0x4 was not dirty.
		if ((dirtyFlags & 0x20L) != 0) {

			if (balanceAvailable != null) {
				// read balanceAvailable.booleanValue()
				balanceAvailable_1 = balanceAvailable;
			}
		}
		if ((dirtyFlags & 0x1cL) != 0) {

			// read linksAvailable ? true : balanceAvailable
			linksAvailable_balanceAvailable22 = (linksAvailable_1) ? (true) : (balanceAvailable_1);
		}

		if ((dirtyFlags & 0x14L) != 0) {

			// The include receives the boxed value, null included, while the divider gets the
			// unboxed one, where null becomes false.
			this.balancesButton.setGoneVisibility(balanceAvailable);
			com.velralin.view.BindingAdapters.setGoneVisibility(this.divider, balanceAvailable_1);
		}
		// The icons and titles are constants, so they are applied only on a full invalidation.
		if ((dirtyFlags & 0x10L) != 0) {

			this.balancesButton.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_balances_secondary_24dp));
			this.balancesButton.setTitle(getRoot().getResources().getString(R.string.profile_list_label_balances));
			this.linksButton.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_bookmarks));
			this.linksButton.setTitle(getRoot().getResources().getString(R.string.home_your_links));
		}
		if ((dirtyFlags & 0x1cL) != 0) {

			com.velralin.view.BindingAdapters.setGoneVisibility(this.header, linksAvailable_balanceAvailable22);
		}
		if ((dirtyFlags & 0x18L) != 0) {

			this.linksButton.setGoneVisibility(linksAvailable);
			com.velralin.view.BindingAdapters.setGoneVisibility(this.linksDivider, linksAvailable_1);
		}
		// The included bindings run at the end of every pass, whatever flags were set.
		executeBindingsOn(balancesButton);
		executeBindingsOn(linksButton);
	}
	/**
	 * Starts with every bit set; the constructor replaces this value through invalidateAll.
	 */
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): linksButton
		flag 1 (0x2L): balancesButton
		flag 2 (0x4L): balanceAvailable
		flag 3 (0x8L): linksAvailable
		flag 4 (0x10L): null
		flag 5 (0x20L): linksAvailable ? true : balanceAvailable == false
		flag 6 (0x40L): linksAvailable ? true : balanceAvailable == true
	flag mapping end*/
}
