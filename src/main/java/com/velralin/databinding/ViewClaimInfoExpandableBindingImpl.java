/*
 * Binds a ClaimExpandableInfoViewModel to an expandable claim-info layout of eleven views,
 * switching between a collapsed and an expanded section and filling the cost-centre, project and
 * summary texts. Setting the model through setInfo or setVariable, or a change to the model's
 * isCollapsed LiveData reported through onFieldChange, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * bits are set. The click listeners on the collapsed section and the show-less view carry ids 1
 * and 2, and _internalCallbackOnClick handles both by calling toggle on the current model.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

public class ViewClaimInfoExpandableBindingImpl extends ViewClaimInfoExpandableBinding implements com.velralin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title view is registered by id, at slot 10 of the bindings array; it has no
        // expression, so the constructor leaves its tag alone and executeBindings never touches
        // it.
        sViewsWithIds.put(R.id.title, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public ViewClaimInfoExpandableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the bindings array to slots 0 through 10, which covers the highest
        // index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewClaimInfoExpandableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observed fields: slot 0 is the model's
        // isCollapsed LiveData, registered in executeBindings and reported back through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound view's lookup tag is cleared now that the view is mapped; setRootTag then
        // records this binding on the root view.
        this.collapsed.setTag(null);
        this.costTitle.setTag(null);
        this.costValue.setTag(null);
        this.expanded.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyValue.setTag(null);
        this.projectTitle.setTag(null);
        this.projectValue.setTag(null);
        this.showLess.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.velralin.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.velralin.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4 so the first executeBindings runs every block, including the one-time
        // listener attachment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 is part of every mask in executeBindings, so
                // a pending 0x1 or 0x2 adds nothing once 0x4 is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 72 is accepted, the same id setInfo reports through
        // notifyPropertyChanged; any other id returns false.
        if (72 == variableId) {
            setInfo((com.velralin.view.models.ClaimExpandableInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.velralin.view.models.ClaimExpandableInfoViewModel Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 matches masks 0x7 and 0x6, so a new model reloads all texts and visibilities
            // but does not reattach the click listeners, which need 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; the cast matches the LiveData registered
                // under that slot in executeBindings.
                return onChangeInfoIsCollapsed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoIsCollapsed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InfoIsCollapsed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only bit 0x1 is set, which matches mask 0x7 but not 0x6: a change to
                        // isCollapsed swaps the two sections without rewriting the text rows.
                        // Returning true asks the base class to rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving while views are being updated
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoCollapsedTitle = null;
        com.velralin.view.models.ClaimExpandableInfoViewModel info = mInfo;
        java.lang.String infoCostCentreTitle = null;
        java.lang.String infoCostCentre = null;
        java.lang.String infoProject = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> infoIsCollapsed = null;
        java.lang.String infoProjectTitle = null;
        boolean boxHasCostCentre = false;
        boolean infoIsInvoicing = false;
        boolean boxHasProject = false;
        java.lang.Boolean aBoolean = null;
        boolean boxIsCollapsed = false;
        boolean boxisExpanded = false;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null model every local keeps its default: texts become null, both
                // has-flags and isInvoicing are false, and the collapsed state resolves to false.
                if (info != null) {
                    // read info.collapsedTitle
                    infoCollapsedTitle = info.collapsedTitle;
                    // read info.costCentreTitle
                    infoCostCentreTitle = info.costCentreTitle;
                    // read info.costCentre
                    infoCostCentre = info.costCentre;
                    // read info.project
                    infoProject = info.project;
                    // read info.isCollapsed
                    infoIsCollapsed = info.isCollapsed;
                    // read info.projectTitle
                    infoProjectTitle = info.projectTitle;
                    // read info.isInvoicing
                    infoIsInvoicing = info.isInvoicing;
                }
            if ((dirtyFlags & 0x6L) != 0) {
                    // read !TextUtils.isEmpty(info.costCentre)
                    boxHasCostCentre = !android.text.TextUtils.isEmpty(infoCostCentre);
                    // read !TextUtils.isEmpty(info.project)
                    boxHasProject = !android.text.TextUtils.isEmpty(infoProject);
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // Re-registers slot 0 against the current model's LiveData, replacing any observer
                // on an earlier model's LiveData. LiveData changes are delivered only when the
                // binding has a lifecycle owner.
                updateLiveDataRegistration(0, infoIsCollapsed);
                // read info.isCollapsed.getValue()
                aBoolean = infoIsCollapsed != null ? infoIsCollapsed.getValue() : null;
        }

        // safeUnbox turns a null value into false, so an unset isCollapsed gives boxIsCollapsed
        // false and boxisExpanded true.
        if ((dirtyFlags & 0x7L) != 0) {
                // read ViewDataBinding.safeUnbox(info.isCollapsed.getValue())
                boxIsCollapsed = androidx.databinding.ViewDataBinding.safeUnbox(aBoolean);

            // read !ViewDataBinding.safeUnbox(info.isCollapsed.getValue())
            boxisExpanded = !boxIsCollapsed;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The two sections always receive opposite flags.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.collapsed, boxIsCollapsed);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.expanded, boxisExpanded);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind because the listener objects are final; the model
            // they act on is read when the click happens.
            this.collapsed.setOnClickListener(mCallback2);
            this.showLess.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each title and value pair shares one flag; for example, a costCentre of "" makes
            // boxHasCostCentre false, and that false is passed for both costTitle and costValue.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.costTitle, boxHasCostCentre);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costTitle, infoCostCentreTitle);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.costValue, boxHasCostCentre);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costValue, infoCostCentre);
            // moneyValue gets no text binding here; only its visibility follows isInvoicing.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.moneyValue, infoIsInvoicing);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.projectTitle, boxHasProject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectTitle, infoProjectTitle);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.projectValue, boxHasProject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectValue, infoProject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, infoCollapsedTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases do the same thing, so a click on either the collapsed view (id 1) or showLess
        // (id 2) calls toggle. mInfo is copied to a local before the null check so a concurrent
        // setInfo cannot change it between the check and the call; with no model the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.velralin.view.models.ClaimExpandableInfoViewModel info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;

                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {
                    info.toggle();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.velralin.view.models.ClaimExpandableInfoViewModel info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;

                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {
                    info.toggle();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 info.isCollapsed, 0x2 info, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
