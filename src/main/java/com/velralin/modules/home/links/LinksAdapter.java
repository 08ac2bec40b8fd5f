/*
 * Adapts a flat list of Cell objects to RecyclerView rows. Each cell's layout resource serves as
 * the view type and is inflated with data binding, and each cell binds itself to its holder's
 * binding. The adapter sets the given lifecycle owner on a binding only while its view is
 * attached.
 */
package com.velralin.modules.home.links;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.modules.home.links.cells.Cell;
import com.velralin.modules.home.links.data.Link;

import java.util.ArrayList;
import java.util.List;

public class LinksAdapter extends RecyclerView.Adapter<LinksAdapter.LinksViewHolder<ViewDataBinding>> {

	private final List<Cell> mItems = new ArrayList<>();
	private final LifecycleOwner mLifecycleOwner;

	public LinksAdapter(LifecycleOwner lifecycleOwner) {
		mLifecycleOwner = lifecycleOwner;
	}

	@NonNull
	@Override
	public LinksViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// viewType is the layout resource id returned by getItemViewType, so each distinct cell
		// layout gets its own pool of holders.
		ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
		return new LinksViewHolder<>(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull LinksAdapter.LinksViewHolder<ViewDataBinding> holder, int position) {
		holder.cell = mItems.get(position);
		holder.cell.toBind(holder.binding);
	}

	@Override
	public int getItemCount() {
		return mItems.size();
	}

	@Override
	public int getItemViewType(int position) {
		return mItems.get(position).getLayout();
	}

	@Override
	public void onViewAttachedToWindow(@NonNull LinksViewHolder<ViewDataBinding> holder) {
		// Bindings observe LiveData only while on screen, because the owner is cleared again on
		// detach and detached or recycled rows stop receiving updates.
		holder.binding.setLifecycleOwner(mLifecycleOwner);
	}

	@Override
	public void onViewDetachedFromWindow(@NonNull LinksViewHolder<ViewDataBinding> holder) {
		holder.binding.setLifecycleOwner(null);
	}

	/**
	 * LinksFragment's span lookup and decorations use this class to tell headers, text links and
	 * image links apart.
	 */
	public Class<?> getCellType(int position) {
		return mItems.get(position).getClass();
	}

	/**
	 * Copies the given items into the adapter's own list, replacing all current rows and redrawing
	 * every one without diffing.
	 */
	public void submitList(List<Cell> items) {
		mItems.clear();
		mItems.addAll(items);
		notifyDataSetChanged();
	}

	public interface OnLinkItemClickListener {
		void onLinkItemClick(Link link);
	}

	public static class LinksViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

		private Cell<T> cell;
		private T binding;

		public LinksViewHolder(T binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
