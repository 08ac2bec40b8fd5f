/*
 * Binds a nullable Boolean to the visibility of a LinearLayout that wraps an included section
 * header, and fills that header's title from a string resource. Setters and invalidateAll record
 * work as bits in mDirtyFlags and call requestRebind. executeBindings later takes and clears those
 * bits under the lock, updates only the affected views, then runs the header's own pending
 * bindings. Bit 0x1 marks a visibility change and bit 0x2 marks a full refresh.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velralin.R;
import com.velralin.view.BindingAdapters;

public class ViewEventDetailsCommentsBindingImpl extends ViewEventDetailsCommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Describes one include inside the view at binding index 0: the view_section_header
        // layout, whose binding lands in slot 1 of the two-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"view_section_header"}, new int[] {1}, new int[] {R.layout.view_section_header});
        sViewsWithIds = null;
    }
    @NonNull
    private final ViewSectionHeaderBinding mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before any binding runs.
     */
    private long mDirtyFlags = -1;

    public ViewEventDetailsCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewEventDetailsCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.commentsContainer.setTag(null);
        this.mboundView0 = (ViewSectionHeaderBinding) bindings[1];
        // Registers the header as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so it refreshes together with this layout.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here, because executeBindings
        // flushes it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, and a non-Boolean value for id 172 fails the cast.
        if (172 == variableId) {
            setVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisibility(@Nullable Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibility = mVisibility;
        boolean visibilityBoolean = false;
        java.lang.String claimDetailsCommentsSubtitle1 = null;

        // Mask 0x3 matches either a visibility change or a full refresh, and safeUnbox turns a
        // null visibility into false.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read visibility
                    visibilityBoolean = ViewDataBinding.safeUnbox(visibility);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setGoneVisibility(this.commentsContainer, visibilityBoolean);
        }
        // The title comes only from resources, so it is set only on a full refresh (bit 0x2),
        // which only invalidateAll requests.
        if ((dirtyFlags & 0x2L) != 0) {
                    claimDetailsCommentsSubtitle1 = getRoot().getResources().getString(R.string.claim_details_comments);
            this.mboundView0.setTitle(claimDetailsCommentsSubtitle1);
        }
        // Runs after the title is assigned, so the header applies it in this same pass.
        executeBindingsOn(mboundView0);
    }
}
