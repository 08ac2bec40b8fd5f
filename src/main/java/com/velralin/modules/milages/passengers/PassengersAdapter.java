/*
 * ListAdapter that shows LocalPassenger rows plus a fixed add row at the end, diffing each
 * submitted list with sPassengerCallback. Remove clicks report the adapter position to
 * OnRemoveItemListener, and the add row calls OnAddPassengerListener. Name and distance edits are
 * written straight into the bound LocalPassenger object, without submitting a new list. Holders
 * drop their listeners when recycled and get them back on the next bind. bindTo uses an item's
 * isFocused flag once to focus the name field and show the keyboard.
 */
package com.velralin.modules.milages.passengers;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.BR;
import com.velralin.R;
import com.velralin.databinding.ListItemPassengerBinding;
import com.velralin.utils.CompareUtils;
import com.velralin.utils.KeyboardHelper;
import com.velralin.view.AfterTextChangedWatcher;

/**
 * Адаптер списка пассажиров. Имеет два типа элемента: пассажир и добавить. Фиксированный элемент
 * "Добавить" всегда присутствует последней строкой адаптера и всегда имеет тип добавить.
 */
public final class PassengersAdapter
        extends ListAdapter<PassengersManager.LocalPassenger, RecyclerView.ViewHolder> {

    private static final int ITEM_TYPE_PASSENGER = 1;
    private static final int ITEM_TYPE_ADD_PASSENGER = 2;

    /**
     * Rows are matched by the generated localId, and their contents by name and kilometers.
     */
    private static final DiffUtil.ItemCallback<PassengersManager.LocalPassenger>
            sPassengerCallback = new DiffUtil.ItemCallback<PassengersManager.LocalPassenger>() {
        @Override
        public boolean areItemsTheSame(@NonNull PassengersManager.LocalPassenger oldItem,
                                       @NonNull PassengersManager.LocalPassenger newItem) {
            // The generated localId is used instead of the passenger id, so several new passengers
            // that all have id 0 stay separate rows.
            return oldItem.getLocalId().equals(newItem.getLocalId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull PassengersManager.LocalPassenger oldItem,
                                          @NonNull PassengersManager.LocalPassenger newItem) {
            // Names are compared with CompareUtils.compareNullableStrings, so the callback does
            // not call equals on a possibly null name.
            return CompareUtils.compareNullableStrings(oldItem.name, newItem.name) &&
                    oldItem.kilometers == newItem.kilometers;
        }
    };

    private OnRemoveItemListener mOnRemoveItemListener;
    private OnAddPassengerListener mOnAddPassengerListener;

    /**
     * Either listener may be null; the add row checks for null before calling, and holders check
     * before every call.
     */
    protected PassengersAdapter(OnRemoveItemListener onRemoveItemListener,
                                OnAddPassengerListener onAddPassengerListener) {
        super(sPassengerCallback);
        mOnRemoveItemListener = onRemoveItemListener;
        mOnAddPassengerListener = onAddPassengerListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types come only from getItemViewType; any other value throws.
        if (ITEM_TYPE_ADD_PASSENGER == viewType) {
            // The add row is inflated without data binding because it shows no item data.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_add_passenger, parent, false);
            return new AddPassengerViewHolder(view);
        } else if (ITEM_TYPE_PASSENGER == viewType) {
            ListItemPassengerBinding binding = ListItemPassengerBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PassengerViewHolder(binding);
        } else {
            throw new IllegalArgumentException("Unknown view type");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PassengersAdapter.PassengerViewHolder) {
            PassengersAdapter.PassengerViewHolder passengerViewHolder =
                    (PassengersAdapter.PassengerViewHolder) holder;
            // Set on every bind, because onViewRecycled clears it through recycled().
            passengerViewHolder.setOnRemoveItemListener(mOnRemoveItemListener);
            passengerViewHolder
                    .setOnTextChangedListener((text, type) -> {
                        // The position is read when the text changes, not when the row is bound,
                        // so a row that has moved writes into the right item.
                        int index = holder.getAdapterPosition();
                        if (index != RecyclerView.NO_POSITION) {
                            PassengersManager.LocalPassenger mileage = getItem(index);
                            switch (type) {
                                case DISTANCE:
                                    // -1 means no valid distance. For example, "12" gives 12,
                                    // while "", "1x" and "99999999999" (too large for int) all
                                    // give -1.
                                    int kilometers = -1;
                                    if (!TextUtils.isEmpty(text)) {
                                        try {
                                            kilometers = Integer.valueOf(text);
                                        } catch (NumberFormatException e) {
                                            // Некорректное число оставляет -1
                                        }
                                    }
                                    // The item is changed in place; no new list is set, so
                                    // LiveData observers are not notified of edits.
                                    mileage.kilometers = kilometers;
                                    break;
                                case NAME:
                                    mileage.name = text;
                                    break;
                            }
                        }
                    });
            // Клик на кнопку Done на клавиатуре убирает курсор с поля ввода и переводит
            // фокус на root холдера
            passengerViewHolder.mBinding.name.setOnEditorActionListener((v, actionId, event) -> {
                // Only the Done action is consumed; returning false leaves other actions to the
                // default handling.
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    holder.itemView.requestFocus();
                    KeyboardHelper.hideKeyboard(holder.itemView);
                    return true;
                }
                return false;
            });
            // Listeners are attached before binding data.
            passengerViewHolder.bindTo(getItem(position));
        } else if (holder instanceof PassengersAdapter.AddPassengerViewHolder) {
            // The listener is read at click time, so it works even if it is set after binding.
            holder.itemView.setOnClickListener(view -> {
                if (null != mOnAddPassengerListener) {
                    mOnAddPassengerListener.onAddPassengerDidClicked();
                }
            });
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Clearing the listeners keeps a holder waiting in the pool from writing into or removing
        // the item it last showed.
        if (holder instanceof PassengerViewHolder) {
            ((PassengerViewHolder) holder).recycled();
        }
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {
        // With three passengers super.getItemCount() is 3 and the count is 4, so position 3 is the
        // add row and getItem is called only for positions 0 to 2.
        if (position == getItemCount() - 1) {
            return ITEM_TYPE_ADD_PASSENGER;
        } else {
            return ITEM_TYPE_PASSENGER;
        }
    }

    @Override
    public int getItemCount() {
        // Adds one to the submitted list size for the add row, so an empty list still shows it.
        return super.getItemCount() + 1;
    }

    static class PassengerViewHolder extends RecyclerView.ViewHolder {

        private final ListItemPassengerBinding mBinding;
        private OnRemoveItemListener mOnRemoveItemListener;
        private OnTextChangedListener mOnTextChangedListener;

        PassengerViewHolder(ListItemPassengerBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // Set once per holder; it reads the current listener at click time and passes
            // getAdapterPosition, which can be NO_POSITION for a detached row.
            binding.removeButton.setOnClickListener(view -> {
                if (mOnRemoveItemListener != null) {
                    mOnRemoveItemListener.onRemoveItemDidClicked(getAdapterPosition());
                }
            });
            // Both watchers report the whole field text after each change, tagged with which field
            // it came from.
            binding.name.addTextWatcherListener(new AfterTextChangedWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    if (mOnTextChangedListener != null) {
                        mOnTextChangedListener.onTextDidChanged(
                                editable.toString(), PassengerChangedTextType.NAME);
                    }
                }
            });
            binding.distance.addTextChangedListener(new AfterTextChangedWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    if (mOnTextChangedListener != null) {
                        mOnTextChangedListener.onTextDidChanged(
                                editable.toString(), PassengerChangedTextType.DISTANCE);
                    }
                }
            });
        }

        void bindTo(PassengersManager.LocalPassenger data) {
            mBinding.setVariable(BR.passenger, data);
            mBinding.executePendingBindings();
            if (data.isFocused) {
                // Posted so that focus and the keyboard are requested after the row is attached
                // and laid out.
                itemView.post(this::requestFocus);
                // Cleared so that a later rebind of the same item does not take focus again.
                data.isFocused = false;
            }
        }

        void recycled() {
            mOnRemoveItemListener = null;
            mOnTextChangedListener = null;
        }

        void requestFocus() {
            mBinding.name.requestFocus();
            // Focus goes to the name field, and the keyboard is opened for it.
            KeyboardHelper.showKeyboard(mBinding.name);
        }

        void setOnRemoveItemListener(OnRemoveItemListener onRemoveItemListener) {
            mOnRemoveItemListener = onRemoveItemListener;
        }

        void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
            mOnTextChangedListener = onTextChangedListener;
        }
    }

    static class AddPassengerViewHolder extends RecyclerView.ViewHolder {

        AddPassengerViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Lets the single text listener tell whether the name or the distance field changed.
     */
    enum PassengerChangedTextType {NAME, DISTANCE}

    @FunctionalInterface
    interface OnRemoveItemListener {

        void onRemoveItemDidClicked(int position);
    }

    @FunctionalInterface
    interface OnAddPassengerListener {

        void onAddPassengerDidClicked();
    }

    @FunctionalInterface
    interface OnTextChangedListener {

        void onTextDidChanged(String text, PassengerChangedTextType type);
    }
}
