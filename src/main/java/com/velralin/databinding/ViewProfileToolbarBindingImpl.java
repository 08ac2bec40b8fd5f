/*
 * Applies a profile toolbar model to an avatar image and two text views, and a title size to the
 * first text view. setModel sets bit 0x1, setTitleTextSize sets bit 0x2 and invalidateAll sets bit
 * 0x4. executeBindings copies and clears the bits under the lock. When 0x1 or 0x4 is set, it reads
 * the model fields once into locals and passes them to the avatar loader and the two setText
 * calls. When 0x2 or 0x4 is set, it resolves the title size, falling back to a dimension resource
 * if the size is null.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ViewProfileToolbarBindingImpl extends ViewProfileToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the container is found by id, in slot 4. The layout's binding tags fill slots 0 to
        // 3: the root, the avatar and the two text views.
        sViewsWithIds.put(R.id.avatar_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewProfileToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewProfileToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed up as the avatar and slot 4 as its container. The 0 means no observable
        // fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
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
                // Replaces any pending bits with 0x4. Both masks, 0x5 and 0x6, include it, so the
                // model outputs and the title size are all reapplied.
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
        // Ids 121 and 155 match the ids reported by setModel and setTitleTextSize. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (121 == variableId) {
            setModel((com.velralin.view.models.ProfileToolbarViewModel) variable);
        }
        else if (155 == variableId) {
            setTitleTextSize((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velralin.view.models.ProfileToolbarViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setTitleTextSize(@Nullable Float TitleTextSize) {
        this.mTitleTextSize = TitleTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velralin.view.models.ProfileToolbarViewModel model = mModel;
        java.lang.Float TitleTextSize = mTitleTextSize;
        // These defaults remain when the model is null, and they are still passed to the views.
        // The image, initials and both texts become null, and skipMemory becomes false.
        java.lang.String modelImage = null;
        java.lang.String modelInitials = null;
        boolean modelSkipMemory = false;
        float androidxDatabindingViewDataBindingSafeUnboxTitleTextSize1 = 0f;
        android.text.SpannableStringBuilder modelTitle = null;
        boolean TitleTextSizeMTitleTextSizeNotNullBooleanTrueBooleanFalse = false;
        java.lang.String modelSubtitle = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.image
                    modelImage = model.image;
                    // read model.initials
                    modelInitials = model.initials;
                    // read model.title
                    modelTitle = model.title;
                    // read model.subtitle
                    modelSubtitle = model.subtitle;
                    // read model.skipMemory
                    modelSkipMemory = model.skipMemory;
                }
        }
        // Mask 0x6 is the size bit 0x2 plus the refresh bit 0x4. Example: setTitleTextSize(14f)
        // uses 14f, while setTitleTextSize(null) uses the resource dimension read through the
        // title view's resources.
        if ((dirtyFlags & 0x6L) != 0) {
                    // read (TitleTextSize) != null
                    TitleTextSizeMTitleTextSizeNotNullBooleanTrueBooleanFalse = (TitleTextSize) != null;
                if((dirtyFlags & 0x6L) != 0) {
                    if(TitleTextSizeMTitleTextSizeNotNullBooleanTrueBooleanFalse) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox((TitleTextSize) != null ? TitleTextSize : mboundView2.getResources().getDimension(R.dimen.f2))
                    androidxDatabindingViewDataBindingSafeUnboxTitleTextSize1 = androidx.databinding.ViewDataBinding.safeUnbox(((TitleTextSizeMTitleTextSizeNotNullBooleanTrueBooleanFalse) ? (TitleTextSize) : (mboundView2.getResources().getDimension(R.dimen.f2))));
        }
        // The avatar size is read from a dimension resource in pixels on every model pass or
        // refresh pass.
        if ((dirtyFlags & 0x5L) != 0) {
            com.velralin.view.BindingAdapters.loadAvatar(this.avatar, modelImage, modelInitials, this.avatar.getResources().getDimension(R.dimen.f1), modelSkipMemory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSubtitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The androidx setTextSize adapter applies the value in pixels, which matches
            // getDimension. A Float passed to setTitleTextSize is therefore treated as pixels, not
            // scaled units.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxTitleTextSize1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): titleTextSize
        flag 2 (0x4L): null
        flag 3 (0x8L): (TitleTextSize) != null ? TitleTextSize : mboundView2.getResources().getDimension(R.dimen.f2)
        flag 4 (0x10L): (TitleTextSize) != null ? TitleTextSize : mboundView2.getResources().getDimension(R.dimen.f2)
    flag mapping end*/
}
