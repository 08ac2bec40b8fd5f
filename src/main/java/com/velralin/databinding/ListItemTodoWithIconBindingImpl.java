package com.velralin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velralin.R;
import com.velralin.db.entities.Todo;
import com.velralin.modules.todos.BaseTodosPagingAdapter;
import com.velralin.modules.todos.TodoViewUtils;
import com.velralin.view.BindingAdapters;

public class ListItemTodoWithIconBindingImpl extends ListItemTodoWithIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a layout id to its slot in the array that mapBindings fills; slot 8 is the Space
        // that the constructor casts to bottomSpace.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_space, 8);
    }

    public ListItemTodoWithIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, indices 0 to 8, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemTodoWithIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (Space) bindings[8]
            , (Group) bindings[7]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The views taken from the bindings array by index have their tags cleared; bottomSpace is
        // left out because it is located by its id through sViewsWithIds.
        this.appBlockingImage.setTag(null);
        this.group.setTag(null);
        this.image.setTag(null);
        this.itemLayout.setTag(null);
        this.todoListItemDates.setTag(null);
        this.todoListItemPrice.setTag(null);
        this.todoListItemSent.setTag(null);
        this.todoListItemText.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2, so the first executeBindings enters every
        // block guarded by 0x3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are dropped because 0x2 alone
                // already forces every view to be rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after each setModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 121: model
        if (121 == variableId) {
            setModel((com.velralin.modules.todos.BaseTodosPagingAdapter.TodoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BaseTodosPagingAdapter.TodoModel Model) {
        // The field is written before the dirty bit, so a pass triggered by that bit reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setModel that runs during the rest
        // of this method sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelReceived = null;
        boolean modelIsSupport = false;
        String modelPrice = null;
        boolean modelIsSupportNot = false;
        String modelText = null;
        boolean modelIsExpense = false;
        Todo modelTodo = null;
        String modelDates = null;
        Drawable modelIsSupportItemLayoutBackground = null;
        Drawable todoViewUtilsGetTodoIconUrl = null;
        BaseTodosPagingAdapter.TodoModel model = mModel;
        String modelTodoType = null;

        // 0x3 covers the model bit 0x1 and the invalidate bit 0x2; this layout has no other
        // inputs, so each pass either recomputes every value or none.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model every string stays null and every boolean false, so the texts
                // are cleared, the grey ripple background is picked and the icon is looked up with
                // a null type.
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
                    // read model.todo
                    modelTodo = model.todo;
                }
            // The isSupport branch bit is ORed only into the local copy of the flags, never into
            // mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsSupport) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.isSupport ? @drawable/background_ripple_white_button : @drawable/background_ripple_grey_button
                modelIsSupportItemLayoutBackground = ((modelIsSupport) ? (AppCompatResources.getDrawable(itemLayout.getContext(), R.drawable.background_ripple_white_button)) : (AppCompatResources.getDrawable(itemLayout.getContext(), R.drawable.background_ripple_grey_button)));
                // read !model.isSupport
                modelIsSupportNot = !modelIsSupport;
                // read (model.todo) != null ? (model.todo.type) : (null)
                modelTodoType = (modelTodo) != null ? (modelTodo.type) : (null);
                // read TodoViewUtils.getTodoIconUrl(getRoot().getContext(), (model.todo) != null ? (model.todo.type) : (null))
                todoViewUtilsGetTodoIconUrl = TodoViewUtils.getTodoIconUrl(getRoot().getContext(), modelTodoType);
        }
        // Example: setModel with isSupport true and isExpense false sets flags to 0x1, so this
        // block sets the white ripple background, passes false for appBlockingImage and passes
        // false for group.
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.setGoneVisibility(this.appBlockingImage, modelIsSupportNot);
                BindingAdapters.setGoneVisibility(this.group, modelIsExpense);
                ImageViewBindingAdapter.setImageDrawable(this.image, todoViewUtilsGetTodoIconUrl);
            ViewBindingAdapter.setBackground(this.itemLayout, modelIsSupportItemLayoutBackground);
                TextViewBindingAdapter.setText(this.todoListItemDates, modelDates);
                TextViewBindingAdapter.setText(this.todoListItemPrice, modelPrice);
                TextViewBindingAdapter.setText(this.todoListItemSent, modelReceived);
                TextViewBindingAdapter.setText(this.todoListItemText, modelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isSupport is false
        flag 3 (0x8L): model.isSupport is true
    flag mapping end*/
}
