/*
 * Paging adapter for person rows that binds each item through data binding and tracks the view
 * holder showing the signed-in user's own row. The fragment's avatar broadcast calls
 * notifyAvatarUpdated, which reloads only that tracked row. Binding the own row sets the tracked
 * holder, and recycling that holder clears it. A diff callback matches persons by id and compares
 * names and title to detect content changes.
 */
package com.velralin.modules.people;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import com.velralin.R;
import com.velralin.common.paging.PagingListAdapter;
import com.velralin.databinding.ListItemPersonBinding;
import com.velralin.db.entities.Person;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.CompareUtils;
import com.velralin.view.BindingAdapters;

public class PersonsPagingAdapter<T extends Person> extends PagingListAdapter<T, PagingListAdapter.OnItemClickListener<T>> {
    private final int mFullNameColor;
    private final String mSelfPersonId;
    private PersonViewHolder mSelfViewHolder;

    public PersonsPagingAdapter(LifecycleOwner lifecycleOwner, PersonsPagingAdapter.PersonDiffCallback<T> diffCallback, int fullNameColor, String mSelfPersonId, OnItemClickListener<T> onItemClickListener) {
        super(lifecycleOwner, diffCallback, onItemClickListener);
        mFullNameColor = fullNameColor;
        this.mSelfPersonId = mSelfPersonId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only data rows get a person holder; other view types are left to the parent adapter.
        if (viewType == ITEM_TYPE_DATA) {
            return new PersonViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_person, parent, false), getLifecycleOwner());
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder instanceof PersonsPagingAdapter.PersonViewHolder) {
            T person = AssertionUtils.assertNonNull(getItem(position));

            // The comparison ignores case, so ids that differ only in letter case still mark the
            // own row.
            boolean isSelf = person.id.equalsIgnoreCase(mSelfPersonId);

            PersonsPagingAdapter.PersonViewHolder personViewHolder = (PersonsPagingAdapter.PersonViewHolder) holder;
            // isSelf is also passed as the model's skipMemory flag.
            personViewHolder.bind(new PersonListItemModel(person, mFullNameColor, isSelf), getClickListener());

            if (isSelf) {
                // Remembers the holder now showing the own row, for avatar refreshes.
                mSelfViewHolder = personViewHolder;
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // Drops the reference when that holder is recycled, so a later refresh does not touch a
        // row that shows someone else.
        if (mSelfViewHolder != null && mSelfViewHolder == holder) {
            mSelfViewHolder = null;
        }
    }

    /**
     * Reloads the avatar from the model already bound to the tracked row, and does nothing when
     * the own row is not bound.
     */
    void notifyAvatarUpdated() {
        if (mSelfViewHolder != null) {
            PersonListItemModel m = mSelfViewHolder.binding.getModel();
            BindingAdapters.loadAvatar(mSelfViewHolder.binding.avatar, m.image, m.initials, null, true);
        }
    }

    class PersonViewHolder extends ViewHolder {
        final ListItemPersonBinding binding;

        PersonViewHolder(ListItemPersonBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setLifecycleOwner(lifecycleOwner);
        }

        void bind(PersonListItemModel m, OnItemClickListener<T> onItemClickListener) {
            binding.setModel(m);
            // A click hands back the bound person, cast to T.
            binding.getRoot().setOnClickListener((l) -> onItemClickListener.onItemClick((T) m.person));
        }
    }

    /**
     * Items match by id with case-sensitive equals, unlike the own-row check. Contents count as
     * equal when first name, last name and title all match, so changes to other fields are not
     * reported as content changes.
     */
    public static class PersonDiffCallback<T extends Person> extends DiffUtil.ItemCallback<T> {
        @Override
        public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return oldItem.id.equals(newItem.id);
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return CompareUtils.compareNullableStrings(oldItem.firstName, newItem.firstName) &&
                    CompareUtils.compareNullableStrings(oldItem.lastName, newItem.lastName) &&
                    CompareUtils.compareNullableStrings(oldItem.title, newItem.title);
        }
    }
}
