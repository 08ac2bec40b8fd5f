/*
 * Binds a comment row: a PersonViewModel and a comment string are pushed into an included person
 * binding and a TextView. Each setter stores its value, sets a dirty bit under the instance lock
 * and requests a rebind. executeBindings later snapshots and clears those bits and updates only
 * the views whose bits are set. The included binding is invalidated, checked for pending work and
 * given the lifecycle owner together with this one, and its own bindings run at the end of each
 * pass.
 */
package com.velralin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.velralin.R;
import com.velralin.view.BindingAdapters;
import com.velralin.view.models.PersonViewModel;

public class ViewCommentBindingImpl extends ViewCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots; the layout view_person included under slot 0 (the root) lands in
        // slot 2, which the constructor reads back as the person binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"view_person"},
                new int[]{2},
                new int[]{R.layout.view_person});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView commentText;
    // include
    @NonNull
    private final ViewPersonBinding personBinding;

    public ViewCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.personBinding = (ViewPersonBinding) bindings[2];
        setContainedBinding(this.personBinding);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.commentText = (TextView) bindings[1];
        this.commentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full refresh; the included binding is invalidated as well so both
            // redraw on the next pass.
            mDirtyFlags = 0x4L;
        }
        personBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { 
            if (mDirtyFlags != 0) { 
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (personBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (129 == variableId) {
            setPerson((PersonViewModel) variable);
        }
        else if (25 == variableId) {
            setComment((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerson(@Nullable PersonViewModel Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        personBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass sets a
        // fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonViewModel person = mPerson;
        String comment = mComment;
        boolean commentVisible = false;

        // Mask 0x6 is comment (0x2) or full refresh (0x4); e.g. after setComment alone the flags
        // are 0x2, so text and visibility update, while 0x2 & 0x5 = 0 leaves the person untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // the comment view is shown only when there is a comment
            commentVisible = !TextUtils.isEmpty(comment);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.personBinding.setPerson(person);
        }
        // Only a full refresh pushes isComment, since the value pushed is always true.
        if ((dirtyFlags & 0x4L) != 0) {
            this.personBinding.setIsComment(true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.commentText, comment);
            BindingAdapters.setGoneVisibility(this.commentText, commentVisible);
        }
        // Runs the included binding's pending work right after its variables are set, in this same
        // pass.
        executeBindingsOn(personBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): person
        flag 1 (0x2L): comment
        flag 2 (0x4L): null
    flag mapping end*/
}
