/*
 * Turns one LiveData list into the visibility of the more button, the divider and the empty-state
 * include of the home announcements layout. Setting the list or a LiveData change sets bit 0x1 in
 * mDirtyFlags, and invalidateAll sets 0x10. Each of these paths ends in requestRebind, so the
 * library later runs executeBindings. That method snapshots and clears the flags under the
 * instance lock, derives size-based booleans, pushes them into the views and then runs the three
 * included bindings. Setters and the binding pass share mDirtyFlags, so every read or write of it
 * sits inside synchronized(this).
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ViewHomeAnnouncementsBindingImpl extends ViewHomeAnnouncementsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots, 0 to 5. The root at slot 0 holds the three includes at slots 2, 3 and
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_section_header", "view_all_button", "view_empty_announcements"},
            new int[] {2, 3, 4},
            new int[] {com.velralin.R.layout.view_section_header, com.velralin.R.layout.view_all_button, com.velralin.R.layout.view_empty_announcements});
        // These views are found by id rather than by tag: the divider goes to slot 1 and the list
        // to slot 5, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velralin.R.id.divider, 1);
        sViewsWithIds.put(com.velralin.R.id.announcements_list, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces it with 0x10, so the
     * first pass does a full bind.
     */
    private long mDirtyFlags = -1L;

    public ViewHomeAnnouncementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-entry array by slot, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHomeAnnouncementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sizes the observed-field table for local ids 0 to 3, which are exactly the ids
        // onFieldChange dispatches.
        super(bindingComponent, root, 4
            , (com.velralin.databinding.ViewSectionHeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.velralin.databinding.ViewAllButtonBinding) bindings[3]
            , (android.view.View) bindings[1]
            , (com.velralin.databinding.ViewEmptyAnnouncementsBinding) bindings[4]
            );
        // Registers each include as a child binding of this one in the library.
        setContainedBinding(this.announcementsHeader);
        setContainedBinding(this.button);
        setContainedBinding(this.empty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapping used to find the root; setRootTag then stores this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR drops any pending 0x1. Nothing is lost, because 0x10
                // alone enters every branch that 0x1 would.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so their own static content is rebound in the same
        // pass.
        announcementsHeader.invalidateAll();
        button.invalidateAll();
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first; if none are set, it asks the includes in
            // order, and any include with pending work counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (announcementsHeader.hasPendingBindings()) {
            return true;
        }
        if (button.hasPendingBindings()) {
            return true;
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id this binding maps to the announcements variable. Any other id returns false,
        // so the caller can tell the variable was not taken.
        if (6 == variableId) {
            setAnnouncements((androidx.lifecycle.LiveData<java.util.List<com.velralin.db.entities.Announcement>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnnouncements(@Nullable androidx.lifecycle.LiveData<java.util.List<com.velralin.db.entities.Announcement>> Announcements) {
        // Drops the observer on the previous LiveData in local field 0 and observes the new one,
        // so value changes arrive in onFieldChange. LiveData is only observed once a lifecycle
        // owner is set.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.util.List<com.velralin.db.entities.Announcement>>) Announcements);
        this.mAnnouncements = Announcements;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then schedules the rebind that reads the new value.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so that any LiveData they hold observes the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        announcementsHeader.setLifecycleOwner(lifecycleOwner);
        button.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the flag bits: 0 is the announcements LiveData (0x1), 1 the empty
        // include (0x2), 2 the header (0x4) and 3 the button (0x8). An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAnnouncements((androidx.lifecycle.LiveData<java.util.List<com.velralin.db.entities.Announcement>>) object, fieldId);
            case 1 :
                return onChangeEmpty((com.velralin.databinding.ViewEmptyAnnouncementsBinding) object, fieldId);
            case 2 :
                return onChangeAnnouncementsHeader((com.velralin.databinding.ViewSectionHeaderBinding) object, fieldId);
            case 3 :
                return onChangeButton((com.velralin.databinding.ViewAllButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnnouncements(androidx.lifecycle.LiveData<java.util.List<com.velralin.db.entities.Announcement>> Announcements, int fieldId) {
        // Only BR._all marks the list dirty. Any other field id returns false, so that change
        // triggers no rebind here.
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the includes, which set bits 0x2, 0x4 and 0x8. executeBindings does not
     * test these bits; include content is refreshed by the executeBindingsOn calls at its end.
     */
    private boolean onChangeEmpty(com.velralin.databinding.ViewEmptyAnnouncementsBinding Empty, int fieldId) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnnouncementsHeader(com.velralin.databinding.ViewSectionHeaderBinding AnnouncementsHeader, int fieldId) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButton(com.velralin.databinding.ViewAllButtonBinding Button, int fieldId) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change arriving during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.velralin.db.entities.Announcement>> Announcements = mAnnouncements;
        int AnnouncementsSize = 0;
        boolean isMoreThreshold = false;
        java.util.List<com.velralin.db.entities.Announcement> AnnouncementsGetValue = null;
        boolean emptyGoneVisibility = false;
        boolean dividerGoneVisibility = false;

        // 0x11 is the list bit or the full-rebind bit. Size 0 gives isMoreThreshold false,
        // emptyGoneVisibility true and divider true. Size 2 gives all three false. Size 5 gives
        // isMoreThreshold true, emptyGoneVisibility false and divider true.
        if ((dirtyFlags & 0x11L) != 0) {
                // read Announcements.getValue()
                AnnouncementsGetValue = (Announcements != null) ? Announcements.getValue() : null;

                // a missing list counts as empty
                AnnouncementsSize = (AnnouncementsGetValue != null) ? AnnouncementsGetValue.size() : 0;

                isMoreThreshold = (AnnouncementsSize) > (3);
                emptyGoneVisibility = (AnnouncementsSize) == (0);
                // Bits 0x20 and 0x40 record which branch was taken, but they go only into the
                // local copy, never back into mDirtyFlags.
                if(emptyGoneVisibility) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // divider is bound to true for an empty list or one with more than three items
                dividerGoneVisibility = ((!emptyGoneVisibility)?isMoreThreshold:true);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The title string is resolved only on a full rebind, since no variable feeds it.
            this.announcementsHeader.setTitle(getRoot().getResources().getString(R.string.home_announcements_title));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The locals keep their false defaults when 0x11 is clear, so they are pushed only
            // under the same guard that computed them.
            this.button.setGoneVisibility(isMoreThreshold);
                com.velralin.view.BindingAdapters.setGoneVisibility(this.divider, dividerGoneVisibility);
                this.empty.setGoneVisibility(emptyGoneVisibility);
        }
        // Runs the includes' pending bindings after their properties were set above, so they show
        // the new values in this same pass.
        executeBindingsOn(announcementsHeader);
        executeBindingsOn(button);
        executeBindingsOn(empty);
    }
}
