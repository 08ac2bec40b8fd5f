/*
 * Drives the image-link row. setLink records the link and sets a dirty bit, and executeBindings
 * later passes the link's imageUrl and name to a single BindingAdapters.loadImageLink call,
 * together with the image, the fallback text view and the loading indicator. mDirtyFlags is the
 * state shared by the setter, invalidateAll and executeBindings, and each of them reads or writes
 * it under the instance lock.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ListItemImageLinkBindingImpl extends ListItemImageLinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array: link is 1, invalid_link_text is 3 and
        // indicator is 4. Slots 0 and 2, the root and the image, are not in this table, so
        // mapBindings finds them through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.link, 1);
        sViewsWithIds.put(R.id.invalid_link_text, 3);
        sViewsWithIds.put(R.id.indicator, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemImageLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array has 5 slots, and the casts below depend on that slot order; a local field
     * count of 0 means no observable fields are watched.
     */
    private ListItemImageLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Only the views found by tag, the image and the root, have their tags cleared once
        // mapping is done.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so loadImageLink runs even if setLink is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces the current bits rather than adding to them; executeBindings
                // treats 0x1 and 0x2 alike, so nothing is lost.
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
        if (113 == variableId) {
            setLink((com.velralin.modules.home.links.data.Link) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLink(@Nullable com.velralin.modules.home.links.data.Link Link) {
        this.mLink = Link;
        synchronized(this) {
            // For example, setLink on a clean binding makes the flags 0x1; 0x1 & 0x3 is nonzero,
            // so the next pass rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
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
            // The flags are copied and cleared under the lock, so a setLink that arrives during
            // this pass sets a fresh bit and another pass picks it up.
            mDirtyFlags = 0;
        }
        com.velralin.modules.home.links.data.Link link = mLink;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String linkImageUrl = null;
            java.lang.String linkName = null;
            // With a null link, both the url and the name stay null and loadImageLink still runs
            // with them.
            if (link != null) {
                // read link.imageUrl
                linkImageUrl = link.imageUrl;
                // read link.name
                linkName = link.name;
            }
            com.velralin.view.BindingAdapters.loadImageLink(this.image, linkImageUrl, linkName, this.invalidLinkText, this.indicator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): link
        flag 1 (0x2L): null
    flag mapping end*/
}
