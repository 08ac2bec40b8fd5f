/*
 * Declares the binding for list_item_attachment, giving callers direct references to five views of
 * the row and one bindable value, an attachment from the claims module. The view fields are filled
 * once in the constructor with views the data binding library finds in the layout. The attachment
 * is stored by the subclass when setAttachment runs. The static inflate and bind overloads pass
 * the list_item_attachment layout id to the library, which returns the concrete subclass.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

/**
 * Base binding for list_item_attachment: one claim attachment with its icon and more button.
 */
public abstract class ListItemAttachmentBinding extends ViewDataBinding {

    /**
     * Final references to the row's views, set once in the constructor, so callers can reach them
     * without looking views up.
     */
    @NonNull
    public final android.widget.LinearLayout attachmentDownloadButton;

    @NonNull
    public final android.widget.ImageView attachmentIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView description;

    @NonNull
    public final android.widget.ImageView moreButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView name;

    /**
     * Last attachment given to setAttachment; getAttachment returns it and it is null until set.
     */
    @Bindable
    protected com.velralin.modules.claims.data.Attachment mAttachment;

    /**
     * The five view arguments are stored as received, with no null checks, and the fields are
     * never reassigned afterwards.
     */
    protected ListItemAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout attachmentDownloadButton,
        android.widget.ImageView attachmentIcon,
        androidx.appcompat.widget.AppCompatTextView description,
        android.widget.ImageView moreButton,
        androidx.appcompat.widget.AppCompatTextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentDownloadButton = attachmentDownloadButton;
        this.attachmentIcon = attachmentIcon;
        this.description = description;
        this.moreButton = moreButton;
        this.name = name;
    }

    public abstract void setAttachment(@Nullable com.velralin.modules.claims.data.Attachment attachment);

    @Nullable
    public com.velralin.modules.claims.data.Attachment getAttachment() {
        return mAttachment;
    }

    @NonNull
    public static ListItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root at once. With false, root only lends
        // layout parameters.
        return ViewDataBinding.<ListItemAttachmentBinding>inflateInternal(inflater, R.layout.list_item_attachment, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so layout parameters declared on the layout's root are not applied
        // until the row is added to a container.
        return ViewDataBinding.<ListItemAttachmentBinding>inflateInternal(inflater, R.layout.list_item_attachment, null, false, component);
    }

    @NonNull
    public static ListItemAttachmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from list_item_attachment; a view from another layout does
        // not match this type.
        return (ListItemAttachmentBinding)bind(component, view, R.layout.list_item_attachment);
    }
}
