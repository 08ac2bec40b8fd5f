package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ListItemTodoBindingImpl extends ListItemTodoBinding  {

    /**
     * bottom_space has no binding tag, so it is registered here by id and mapBindings places it in
     * slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_space, 8);
    }

    /**
     * Nine slots: slot 0 is the row root, slots 1 to 7 are tagged views and slot 8 is
     * bottom_space.
     */
    public ListItemTodoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemTodoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, slot 4 goes to appBlockingImage
        // and slot 7 to group. Each cast must match the type of the view found in its slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // bottomSpace is missing from this list because it carries no binding tag to clear.
        this.appBlockingImage.setTag(null);
        this.avatar.setTag(null);
        this.group.setTag(null);
        this.itemLayout.setTag(null);
        this.todoListItemDates.setTag(null);
        this.todoListItemPrice.setTag(null);
        this.todoListItemSent.setTag(null);
        this.todoListItemText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the model variable id is accepted; any other id returns false.
        if (121 == variableId) {
            setModel((com.velralin.modules.todos.BaseTodosPagingAdapter.TodoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velralin.modules.todos.BaseTodosPagingAdapter.TodoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change at once, while the views wait for the queued
        // rebind.
        notifyPropertyChanged(121);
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
        // Taking and clearing the flags under the lock means a setModel that races with this pass
        // sets a new bit and requests another pass, so its value is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velralin.modules.todos.BaseTodosPagingAdapter.TodoModel model = mModel;
        // Mask 0x3 matches both a model change (0x1) and a full invalidation (0x2). There are no
        // finer bits, so every view is rewritten each time.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String modelReceived = null;
            boolean modelIsSupport = false;
            java.lang.String modelPrice = null;
            java.lang.String modelText = null;
            boolean modelIsExpense = false;
            java.lang.String modelDates = null;
            java.lang.String modelImageUri = null;
            // The model's fields are read directly, so changes made inside an existing model
            // object show only after setModel or invalidateAll.
            if (model != null) {
                // read model.received
                modelReceived = model.received;
                // read model.isSupport
                modelIsSupport = model.isSupport;
                // read model.price
                modelPrice = model.price;
                // read model.text
                modelText = model.text;
                // read model.isExpense
                modelIsExpense = model.isExpense;
                // read model.dates
                modelDates = model.dates;
                // read model.imageUri
                modelImageUri = model.imageUri;
            }
            // read model.isSupport ? @drawable/background_ripple_white_button : @drawable/background_ripple_grey_button
            android.graphics.drawable.Drawable modelIsSupportItemLayoutBackground = ((modelIsSupport) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(itemLayout.getContext(), R.drawable.background_ripple_white_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(itemLayout.getContext(), R.drawable.background_ripple_grey_button)));
            // The blocking image gets !isSupport, while group gets isExpense unnegated. For
            // example, isSupport false with isExpense true passes true to both setGoneVisibility
            // calls and selects the grey ripple background.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.appBlockingImage, !modelIsSupport);
            // A null model passes a null URI to loadImageCircle.
            com.velralin.view.BindingAdapters.loadImageCircle(this.avatar, modelImageUri);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.group, modelIsExpense);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemLayout, modelIsSupportItemLayoutBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todoListItemDates, modelDates);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todoListItemPrice, modelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todoListItemSent, modelReceived);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todoListItemText, modelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
