/*
 * Binds a person row: a LinearLayout root, an avatar ImageView, a badge ImageView and two
 * TextViews inherited from ViewPersonBinding. Callers set isComment and person through setVariable
 * or the typed setters. Each setter stores the value, raises its bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the person's
 * fields once, and writes only the view groups whose bits are set. The bits are shared between the
 * caller's thread and the rebind pass, so each method that touches mDirtyFlags does so inside
 * synchronized(this).
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

public class ViewPersonBindingImpl extends ViewPersonBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView2;

    public ViewPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the view tree, and slots 0 to 4 are then cast
        // to the views this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after mapping removes the marker that mapBindings matched on.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.todoListItemSent.setTag(null);
        this.todoListItemText.setTag(null);
        setRootTag(root);
        // Leaves only the 0x4 bit set. That bit falls inside both the 0x5 and 0x6 masks, so the
        // first executeBindings pass writes every view even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x4 bit alone is enough: both masks in
                // executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one raised since the last pass, means a rebind is
            // outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false so the caller learns this layout has no such
        // variable; a value of the wrong type makes the cast throw ClassCastException.
        if (79 == variableId) {
            setIsComment((java.lang.Boolean) variable);
        }
        else if (129 == variableId) {
            setPerson((com.velralin.view.models.PersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsComment(@Nullable java.lang.Boolean IsComment) {
        this.mIsComment = IsComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the same id that setVariable routes here, and the notification comes before the
        // rebind request.
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public void setPerson(@Nullable com.velralin.view.models.PersonViewModel Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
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
            // Copying and clearing the bits under one lock means a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works from one snapshot even if
        // a setter replaces them midway.
        java.lang.Boolean isComment = mIsComment;
        com.velralin.view.models.PersonViewModel person = mPerson;
        boolean personBadgeVisibility = false;
        java.lang.String personDetails = null;
        java.lang.String personInitials = null;
        int personBadge = 0;
        java.lang.String personFullName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsComment = false;
        java.lang.String personImage = null;

        // 0x5 covers isComment or a full invalidation; safeUnbox turns a null isComment into
        // false.
        if ((dirtyFlags & 0x5L) != 0) {



                // read ViewDataBinding.safeUnbox(isComment)
                androidxDatabindingViewDataBindingSafeUnboxIsComment = androidx.databinding.ViewDataBinding.safeUnbox(isComment);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null person the defaults above stand (null strings, badge 0, badge
                // visibility false), and those defaults are still written to the views below.
                if (person != null) {
                    // read person.badge
                    personBadge = person.badge;
                    // read person.initials
                    personInitials = person.initials;
                    // read person.fullName
                    personFullName = person.fullName;
                    // read person.image
                    personImage = person.image;
                    // read person.badgeVisibility
                    personBadgeVisibility = person.badgeVisibility;
                    // read person.details
                    personDetails = person.details;
                }
        }
        // Example: setPerson alone sets 0x2. Since 0x2 & 0x6 is nonzero this block runs, while 0x2
        // & 0x5 is zero, so the text colour is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            com.velralin.view.BindingAdapters.loadAvatar(this.mboundView1, personImage, personInitials, (java.lang.Float) null, (java.lang.Boolean) null);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView2, personBadgeVisibility);
            com.velralin.view.BindingAdapters.setImageViewResource(this.mboundView2, personBadge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todoListItemSent, personDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todoListItemText, personFullName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // True picks R.color.base; false, including a null isComment, picks R.color.secondary.
            this.todoListItemText.setTextColor(getColorFromResource(todoListItemText, androidxDatabindingViewDataBindingSafeUnboxIsComment ? R.color.base : R.color.secondary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isComment
        flag 1 (0x2L): person
        flag 2 (0x4L): null
    flag mapping end*/
}
