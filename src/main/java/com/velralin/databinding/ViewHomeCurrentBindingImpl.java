/*
 * Maps the to-do count and the unread-message count onto two navigation includes and their
 * dividers. Each count setter sets its own dirty bit, 0x4 for to-dos and 0x8 for messages;
 * invalidateAll sets 0x10, and every path ends in requestRebind. executeBindings snapshots and
 * clears the flags under the lock. For each count it then builds a badge string through
 * HomeViewUtils.getBadgeString with 99 as the second argument and derives a positive-count
 * boolean. Both go to the include and the divider belonging to that count, while icons and titles
 * are static and set only on a full rebind.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ViewHomeCurrentBindingImpl extends ViewHomeCurrentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the dividers at 1 and 2 by tag, and the two includes at 3 and
        // 4. Both includes are built from the same view_navigate_with_image_badge layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_navigate_with_image_badge", "view_navigate_with_image_badge"},
            new int[] {3, 4},
            new int[] {com.velralin.R.layout.view_navigate_with_image_badge, com.velralin.R.layout.view_navigate_with_image_badge});
        // No view is located by id alone; every slot comes from a tag or an include.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewHomeCurrentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHomeCurrentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two includes dispatched in onFieldChange. The counts
        // are plain values, not observed fields.
        super(bindingComponent, root, 2
            , (com.velralin.databinding.ViewNavigateWithImageBadgeBinding) bindings[3]
            , (android.view.View) bindings[1]
            , (com.velralin.databinding.ViewNavigateWithImageBadgeBinding) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.todo);
        // Divider tags are cleared once mapping has used them to fill slots 1 and 2.
        this.todoDivider.setTag(null);
        setContainedBinding(this.unreadNotifications);
        this.unreadNotificationsDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending count bits. 0x10 alone still enters both count branches,
                // because 0x1c, 0x14 and 0x18 each contain it.
                mDirtyFlags = 0x10L;
        }
        todo.invalidateAll();
        unreadNotifications.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (todo.hasPendingBindings()) {
            return true;
        }
        if (unreadNotifications.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 157 selects the to-do count and 164 the unread count. A value of the wrong type fails
        // the cast with a ClassCastException, and an unknown id returns false.
        if (157 == variableId) {
            setTodosCount((Integer) variable);
        }
        else if (164 == variableId) {
            setUnreadMessagesCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTodosCount(@Nullable Integer TodosCount) {
        // No observer is registered for a plain Integer, so a new count shows only when this
        // setter is called again.
        this.mTodosCount = TodosCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setUnreadMessagesCount(@Nullable Integer UnreadMessagesCount) {
        this.mUnreadMessagesCount = UnreadMessagesCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        todo.setLifecycleOwner(lifecycleOwner);
        unreadNotifications.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the unread include (bit 0x1) and 1 the to-do include (bit 0x2). Neither
        // bit is tested in executeBindings; the includes refresh through executeBindingsOn.
        switch (localFieldId) {
            case 0 :
                return onChangeUnreadNotifications((com.velralin.databinding.ViewNavigateWithImageBadgeBinding) object, fieldId);
            case 1 :
                return onChangeTodo((com.velralin.databinding.ViewNavigateWithImageBadgeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnreadNotifications(com.velralin.databinding.ViewNavigateWithImageBadgeBinding UnreadNotifications, int fieldId) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTodo(com.velralin.databinding.ViewNavigateWithImageBadgeBinding Todo, int fieldId) {
        if (fieldId == com.velralin.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags were cleared, so a setter that runs during this pass
        // sets a new bit and another pass follows.
        java.lang.Integer todosCount = mTodosCount;
        java.lang.String todoBadgeCount = null;
        boolean todosCountJavaLangObjectNullFalseTodosCountIntValueGreaterThanIntegerValue0 = false;
        java.lang.Integer unreadMessagesCount = mUnreadMessagesCount;
        java.lang.String unreadNotificationsBadgeCount = null;
        boolean unreadMessagesCountJavaLangObjectNullFalseUnreadMessagesCountIntValueGreaterThanIntegerValue0 = false;

        // 0x1c means to-dos, messages or a full rebind. The inner tests split it so only the
        // changed count is recomputed, unless 0x10 asks for both.
        if ((dirtyFlags & 0x1cL) != 0) {


            if ((dirtyFlags & 0x14L) != 0) {

                    // read HomeViewUtils.getBadgeString(todosCount,99)
                    todoBadgeCount = com.velralin.modules.home.HomeViewUtils.getBadgeString(todosCount, 99);


                    // read todosCount != null ? todosCount > 0 : false
                    todosCountJavaLangObjectNullFalseTodosCountIntValueGreaterThanIntegerValue0 = ((todosCount) != (null)) ? (androidx.databinding.ViewDataBinding.safeUnbox(todosCount) > 0) : false;
            }
            // Same derivation for unread messages, entered on bit 0x8 or 0x10.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read HomeViewUtils.getBadgeString(unreadMessagesCount,99)
                    unreadNotificationsBadgeCount = com.velralin.modules.home.HomeViewUtils.getBadgeString(unreadMessagesCount, 99);


                    // read unreadMessagesCount != null ? unreadMessagesCount > 0 : false
                    unreadMessagesCountJavaLangObjectNullFalseUnreadMessagesCountIntValueGreaterThanIntegerValue0 = ((unreadMessagesCount) != (null)) ? (androidx.databinding.ViewDataBinding.safeUnbox(unreadMessagesCount) > 0) : false;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Badge text, include visibility and divider visibility change together, so the to-do
            // divider always follows the same boolean as the to-do row.
            this.todo.setBadgeCount(todoBadgeCount);
            this.todo.setGoneVisibility(todosCountJavaLangObjectNullFalseTodosCountIntValueGreaterThanIntegerValue0);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.todoDivider, todosCountJavaLangObjectNullFalseTodosCountIntValueGreaterThanIntegerValue0);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // AppCompatResources loads the drawable from the root's context. Like the titles, it
            // is set once per full rebind.
            this.todo.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_todos));
            this.todo.setTitle(getRoot().getResources().getString(R.string.todo_list_title));
            this.unreadNotifications.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_messages_normal));
            this.unreadNotifications.setTitle(getRoot().getResources().getString(R.string.home_unread_notifications));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.unreadNotifications.setBadgeCount(unreadNotificationsBadgeCount);
            this.unreadNotifications.setGoneVisibility(unreadMessagesCountJavaLangObjectNullFalseUnreadMessagesCountIntValueGreaterThanIntegerValue0);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.unreadNotificationsDivider, unreadMessagesCountJavaLangObjectNullFalseUnreadMessagesCountIntValueGreaterThanIntegerValue0);
        }
        // Children run after their properties are set above, so badge and icon changes appear in
        // this same pass.
        executeBindingsOn(todo);
        executeBindingsOn(unreadNotifications);
    }
}
