/*
 * Binds two strings, a distance and a name, into the two text views of a passenger layout whose
 * root is a ConstraintLayout. Each setter stores its value, ORs its own bit into mDirtyFlags under
 * the object lock (distance 0x1, name 0x2) and requests a rebind. executeBindings later takes and
 * clears those bits and writes only the texts whose bits are set. invalidateAll sets the separate
 * 0x4 bit, which both text checks accept, so the first pass after construction writes both texts.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewPassengerBindingImpl extends ViewPassengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array sized for three views, which the private constructor then
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passengerDistance.setTag(null);
        this.passengerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending single bits are replaced by
                // 0x4, which every check in executeBindings already covers.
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
        // 46 and 123 are the ids the setters also pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false. A non-String value for a known id throws
        // ClassCastException at the cast.
        if (46 == variableId) {
            setDistance((String) variable);
        }
        else if (123 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDistance(@Nullable String Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // marks its bit for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String distance = mDistance;
        java.lang.String name = mName;
        long dirtyFlagsFlag = 0x6;

        // 0x5 is the distance bit 0x1 plus the all bit 0x4. After setName alone, dirtyFlags is
        // 0x2, and 0x2 & 0x5 is 0, so the distance text is left as it was.
        if ((dirtyFlags & 0x5) != 0) {
            // read distance
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerDistance, distance);
        }
        if ((dirtyFlagsFlag & dirtyFlags) != 0) {
            // read name
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
