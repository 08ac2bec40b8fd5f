/*
 * Binds one PersonListItemModel into a row of four views: the root LinearLayout, the avatar
 * ImageView and two TextViews. setModel and invalidateAll each set a dirty bit and ask for a
 * rebind. executeBindings later snapshots and clears the bits under the object lock, reads the
 * model's fields and pushes them to the views. The constructor ends with invalidateAll, so the
 * first pass writes every view even before any model is set. mModel is read outside the lock, so a
 * pass uses whichever model is current when it runs.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a PersonListItemModel to the person row: avatar (initials placeholder, memory cache skipped
 * for the signed-in user's row), full name and title. Dirty bits: 0x1 model, 0x2 full refresh.
 */
public class ListItemPersonBindingImpl extends ListItemPersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array by view position. The private constructor then takes
        // index 0 as the root, 1 as avatar, and 2 and 3 as the name and title text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Losing a pending 0x1 does no harm, because 0x2
                // alone passes the 0x3 mask in executeBindings and the full model is read again.
                mDirtyFlags = 0x2L;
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
        // Id 121 is the only id accepted, and setModel notifies under that same id. Any other id
        // returns false and changes nothing. A value for 121 that is not a PersonListItemModel
        // throws ClassCastException at the cast.
        if (121 == variableId) {
            setModel((com.velralin.modules.people.PersonListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velralin.modules.people.PersonListItemModel Model) {
        // The field is written before the lock is taken; only the dirty bit is guarded.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one synchronized block means a setModel arriving during this
            // pass sets 0x1 again afterwards. hasPendingBindings then stays true instead of the
            // change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velralin.modules.people.PersonListItemModel model = mModel;
        java.lang.String modelImage = null;
        java.lang.String modelInitials = null;
        android.text.SpannableStringBuilder modelFullName = null;
        java.lang.String modelTitle = null;
        boolean modelSkipMemory = false;

        // Mask 0x3 accepts either the model bit or the refresh bit. With a null model the locals
        // keep their defaults, so the views get null image, initials and texts and false for
        // skipMemory.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.image
                    modelImage = model.image;
                    // read model.initials
                    modelInitials = model.initials;
                    // read model.fullName
                    modelFullName = model.fullName;
                    // read model.title
                    modelTitle = model.title;
                    // read model.skipMemory
                    modelSkipMemory = model.skipMemory;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // From this row the fourth loadAvatar argument is always a null Float.
            com.velralin.view.BindingAdapters.loadAvatar(this.avatar, modelImage, modelInitials, (java.lang.Float) null, modelSkipMemory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
