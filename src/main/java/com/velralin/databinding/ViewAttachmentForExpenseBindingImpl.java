/*
 * Binds an attachment row, plus an included section header, to showSection, canRemove and the
 * attachment. Each setter stores its value, sets one dirty bit and requests a rebind;
 * invalidateAll sets the refresh bit and also invalidates the header binding. A rebind pass
 * derives the title, description and visibility values from the attachment and passes showSection
 * to the header root and canRemove to the remove button through BindingAdapters.setGoneVisibility.
 * It then runs the header's own bindings.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.claims.details.data.BaseAttachment;

public class ViewAttachmentForExpenseBindingImpl extends ViewAttachmentForExpenseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Declares that slot 4 holds a ViewSectionHeaderBinding included under the view at index 0.
    sIncludes.setIncludes(0, 
      new String[] {"view_section_header"},
      new int[] {4},
      new int[] {com.velralin.R.layout.view_section_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.attachment_download_button, 5);
    sViewsWithIds.put(R.id.attachment_icon, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.velralin.databinding.ViewSectionHeaderBinding mboundView4;

  public ViewAttachmentForExpenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for seven slots, which the constructor reads as follows: 0 is the root LinearLayout, 1
    // removeButton, 2 title, 3 description, 4 the included header binding, 5 the download button
    // and 6 the icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewAttachmentForExpenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.description.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.removeButton.setTag(null);
    this.title.setTag(null);
    this.mboundView4 = (com.velralin.databinding.ViewSectionHeaderBinding) bindings[4];
    // Registers the header binding as contained in this one, so the library links its rebinds to
    // this binding.
    setContainedBinding(this.mboundView4);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // The included header keeps its own dirty state, so it has to be invalidated separately.
    mboundView4.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header also counts as pending for the whole row.
    if (mboundView4.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // variable ids: 143 showSection, 19 canRemove, 10 attachment
      if (143 == variableId) {
          setShowSection((boolean) variable);
      }
      else if (19 == variableId) {
          setCanRemove((boolean) variable);
      }
      else if (10 == variableId) {
          setAttachment((com.velralin.modules.claims.details.data.BaseAttachment) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setShowSection(boolean ShowSection) {
    this.mShowSection = ShowSection;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(143);
    super.requestRebind();
  }

  @Override
  public void setCanRemove(boolean CanRemove) {
    this.mCanRemove = CanRemove;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setAttachment(@Nullable BaseAttachment Attachment) {
    this.mAttachment = Attachment;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Hands the same lifecycle owner to the included header binding.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView4.setLifecycleOwner(lifecycleOwner);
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
      // Clearing the bits under the lock means a setter that races with this pass sets its bit
      // again and schedules another pass.
      mDirtyFlags = 0;
    }
    boolean showSection = mShowSection;
    boolean canRemove = mCanRemove;
    BaseAttachment attachment = mAttachment;
    boolean isImage = false;
    java.lang.String attachmentName = null;
    boolean showSectionUnbox = false;
    java.lang.String attachmentDescription = null;
    boolean descriptionNotEmpty = false;
    boolean attachmentVisibility = false;
    boolean attachmentPresent = false;

    // Mask 0xc matches attachment changed (0x4) or a full refresh (0x8).
    if ((dirtyFlags & 0xcL) != 0) {
            // read attachment != null
            attachmentPresent = (attachment) != (null);
        if((dirtyFlags & 0xcL) != 0) {
            if(attachmentPresent) {
                    // Bits 0x10 and 0x20 exist only in this local copy to record whether the
                    // attachment is null; they are never written back to mDirtyFlags.
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // read attachment != null ? attachment.isImage : false
        isImage = attachmentPresent ? attachment.isImage : false;
        // read attachment != null ? attachment.name : null
        attachmentName = attachmentPresent ? attachment.name : null;
        // read attachment != null ? attachment.description : null
        attachmentDescription = attachmentPresent ? attachment.description : null;

        // read !TextUtils.isEmpty(attachment != null ? attachment.description : null)
        descriptionNotEmpty = !android.text.TextUtils.isEmpty(attachmentDescription);
    }
    // read !isImage
    attachmentVisibility = ((dirtyFlags & 0x20L) != 0) ? !isImage : false;
    // Mask 0x9 matches showSection set (0x1) or a full refresh (0x8).
    if ((dirtyFlags & 0x9L) != 0) {
        // read unbox(showSection)
        showSectionUnbox = com.velralin.utils.BoxUtils.unbox(showSection, true);
    }
    // Example: a non-null attachment with isImage false sets local bit 0x20, so
    // attachmentVisibility is !false = true and the root receives true. With isImage true the root
    // receives false. A null attachment also gives false, along with a null title and description.
    if ((dirtyFlags & 0xcL) != 0) {

            attachmentVisibility = attachmentPresent ? attachmentVisibility : false;

        // TextUtils.isEmpty is true for both null and "", so the description view receives false
        // whenever there is no description text.
        com.velralin.view.BindingAdapters.setGoneVisibility(this.description, descriptionNotEmpty);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, attachmentDescription);
        com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView0, attachmentVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, attachmentName);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The header title is a fixed string resource, so it is set only on a full refresh (0x8)
        // and not when a variable changes.
        this.mboundView4.setTitle(getRoot().getResources().getString(R.string.expenses_form_attachment_group));
    }
    if ((dirtyFlags & 0x9L) != 0) {
        com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView4.getRoot(), showSectionUnbox);
    }
    // Mask 0xa matches canRemove set (0x2) or a full refresh.
    if ((dirtyFlags & 0xaL) != 0) {
        com.velralin.view.BindingAdapters.setGoneVisibility(this.removeButton, canRemove);
    }
    // Runs the header's pending bindings right after this binding's, so both update in the same
    // pass.
    executeBindingsOn(mboundView4);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showSection
      flag 1 (0x2L): canRemove
      flag 2 (0x4L): attachment
      flag 3 (0x8L): null
      flag 4 (0x10L): attachment == null
      flag 5 (0x20L): attachment != null
    flag mapping end*/
}
