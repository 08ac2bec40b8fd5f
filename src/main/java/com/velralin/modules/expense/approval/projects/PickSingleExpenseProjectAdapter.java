/*
 * Shows a paged list of projects with an extra clear row at the top. Positions are shifted by one:
 * position 0 is always the clear row, and getItemCount and getItem map the remaining positions
 * onto the paged data of the base PagingListAdapter. onCreateViewHolder picks a holder by view
 * type, and onBindViewHolder wires project rows to the item click listener and the clear row to
 * the clear listener. A project row shows as selected when its name equals the current project
 * name given at construction.
 */
package com.velralin.modules.expense.approval.projects;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import com.velralin.R;
import com.velralin.common.paging.PagingListAdapter;
import com.velralin.databinding.ListItemClearSelectedValueBinding;
import com.velralin.databinding.ListItemProjectBinding;
import com.velralin.db.entities.Project;
import com.velralin.modules.common.ClearValueClickListener;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.CompareUtils;

class PickSingleExpenseProjectAdapter extends PagingListAdapter<Project, PagingListAdapter.OnItemClickListener<Project>> {

    /**
     * Must differ from every view type the base class returns, or the clear row and other rows
     * would get the wrong holder.
     */
    private static final int ITEM_TYPE_CLEAR_ALL_ITEM = 2;

    /**
     * Rows are the same item when ids match and have the same contents when names match, so a row
     * is redrawn only when its name changes.
     */
    private static final DiffUtil.ItemCallback<Project> sCallback = new DiffUtil.ItemCallback<Project>() {
        @Override
        public boolean areItemsTheSame(@NonNull Project oldItem, @NonNull Project newItem) {
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Project oldItem, @NonNull Project newItem) {
            return CompareUtils.compareNullableStrings(oldItem.name, newItem.name);
        }
    };

    private ClearValueClickListener mClearValueClickListener;
    /**
     * Name of the project already chosen; only the constructor sets it, and each row's name is
     * compared against it.
     */
    private String mCurrentProject;

    PickSingleExpenseProjectAdapter(LifecycleOwner lifecycleOwner, OnItemClickListener<Project> clickListener, ClearValueClickListener clearValueClickListener, String currentProject) {
        super(lifecycleOwner, sCallback, clickListener);
        mClearValueClickListener = clearValueClickListener;
        mCurrentProject = currentProject;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Project rows and the clear row get their own layouts; any other view type is left to the
        // base class.
        if (viewType == ITEM_TYPE_DATA) {
            ListItemProjectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_project, parent, false);
            return new ProjectViewHolder(binding, getLifecycleOwner());
        } else if (viewType == ITEM_TYPE_CLEAR_ALL_ITEM) {
            ListItemClearSelectedValueBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_clear_selected_value, parent, false);
            return new ClearAllViewHolder(binding, getLifecycleOwner());
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Dispatches on the holder class; getItem already subtracts the clear row, so the position
        // is passed through unchanged.
        if (holder instanceof ProjectViewHolder) {
            ((ProjectViewHolder) holder).bind(AssertionUtils.assertNonNull(getItem(position)), getClickListener(), mCurrentProject);
        } else if (holder instanceof ClearAllViewHolder) {
            ((ClearAllViewHolder) holder).bind(mClearValueClickListener);
        }
    }

    @Override
    public int getItemCount() {
        // One more than the paged data for the clear row, so an empty data set still shows one
        // row.
        return super.getItemCount() + 1;
    }

    @Override
    protected Project getItem(int position) {
        // Skips the clear row: adapter position 3 reads paged item 2. Position 0 would ask the
        // base for index -1, so this is only called for data rows.
        return super.getItem(position - 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE_CLEAR_ALL_ITEM;
        }

        return super.getItemViewType(position);
    }

    static class ClearAllViewHolder extends ViewHolder {

        final ListItemClearSelectedValueBinding binding;

        /**
         * Giving the binding the lifecycle owner lets LiveData bound in the layout update the row.
         */
        protected ClearAllViewHolder(@NonNull ListItemClearSelectedValueBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding.getRoot());
            binding.setLifecycleOwner(lifecycleOwner);
            this.binding = binding;
        }

        public void bind(ClearValueClickListener clearValueClickListener) {
            // Only the row's button triggers clearing, not the whole row.
            binding.button.setOnClickListener(v -> clearValueClickListener.onClick());
        }
    }

    static class ProjectViewHolder extends ViewHolder {

        final ListItemProjectBinding binding;

        ProjectViewHolder(@NonNull ListItemProjectBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding.getRoot());
            binding.setLifecycleOwner(lifecycleOwner);
            this.binding = binding;
        }

        public void bind(Project model, OnItemClickListener<Project> listener, String currentProject) {
            binding.setModel(model);
            // Selection is matched by name, not by id, so projects sharing the chosen name all
            // show as selected; model.name must not be null here.
            binding.setIsSelected(model.name.equals(currentProject));
            binding.getRoot().setOnClickListener(v -> listener.onItemClick(model));
        }
    }
}
