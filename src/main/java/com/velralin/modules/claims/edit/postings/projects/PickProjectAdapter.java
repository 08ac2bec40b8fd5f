/*
 * Shows projects in the paged picker list on top of the shared adapter that can show a
 * clear-selection row. DiffUtil matches rows by project id and treats them as unchanged when the
 * names are equal. Data rows are bound with the click listener and the current id so the selected
 * project is highlighted. The base class handles the other row types.
 */
package com.velralin.modules.claims.edit.postings.projects;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import com.velralin.common.paging.PagingListAdapter;
import com.velralin.common.paging.PickPagingListItemsWithClearSelectedAdapter;
import com.velralin.databinding.ListItemProjectBinding;
import com.velralin.db.entities.Project;
import com.velralin.modules.common.ClearValueClickListener;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.CompareUtils;

class PickProjectAdapter extends PickPagingListItemsWithClearSelectedAdapter<Project> {

    private static final DiffUtil.ItemCallback<Project> sCallback = new DiffUtil.ItemCallback<Project>() {
        @Override
        public boolean areItemsTheSame(@NonNull Project oldItem, @NonNull Project newItem) {
            // Identity is the project id and content is only the name, so a change to any other
            // field does not rebind a row that is already shown.
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Project oldItem, @NonNull Project newItem) {
            return CompareUtils.compareNullableStrings(oldItem.name, newItem.name);
        }
    };

    /**
     * @param lifecycleOwner the lifecycle owner for the item bindings.
     * @param currentId      id of the item that is initially marked as 'current'.
     */
    PickProjectAdapter(LifecycleOwner lifecycleOwner,
                       String currentId,
                       boolean isFieldObligatory,
                       OnItemClickListener<Project> clickListener,
                       ClearValueClickListener clearValueClickListener) {

        super(lifecycleOwner, sCallback, currentId, isFieldObligatory, clickListener, clearValueClickListener);
    }

    @NonNull
    @Override
    public ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent) {
        return new ProjectViewHolder(ListItemProjectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                getLifecycleOwner());
    }

    @Override
    public void onBindViewHolder(@NonNull PagingListAdapter.ViewHolder holder, int position) {
        // Only data rows are cast to ProjectViewHolder. The base implementation still runs for
        // every row, so it can bind the clear-selection row as well.
        if (getItemViewType(position) == ITEM_TYPE_DATA) {
            ((ProjectViewHolder) holder).bind(AssertionUtils.assertNonNull(getItem(position)),
                    getClickListener(), getCurrentId());
        }
        super.onBindViewHolder(holder, position);
    }

    static class ProjectViewHolder
            extends PickPagingListItemsWithClearSelectedAdapter.ItemViewHolder<Project, ListItemProjectBinding> {
        protected ProjectViewHolder(ListItemProjectBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding, lifecycleOwner);
            // Giving the binding a lifecycle owner lets LiveData expressions in the item layout
            // update while the view lifecycle is active.
            binding.setLifecycleOwner(lifecycleOwner);
        }

        public void bind(Project project, OnItemClickListener<Project> clickListener, String currentProject) {
            if (project != null) {
                getBinding().setModel(project);
                // A row is highlighted only when its id equals the current id exactly. A null
                // current id highlights nothing.
                getBinding().setIsSelected(project.id.equals(currentProject));
                super.bind(project, clickListener);
            }
        }
    }
}
