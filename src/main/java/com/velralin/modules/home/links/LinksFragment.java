/*
 * Shows link groups loaded through LinksViewModel in a two-column grid. submitLinksGroups turns
 * each non-empty group into a header cell followed by its link cells for LinksAdapter. Image links
 * take one column and every other cell spans both. The item decorations read each position's cell
 * class from the adapter to place group dividers, row dividers and image spacing. Tapping a link
 * opens its URL in a Custom Tab.
 */
package com.velralin.modules.home.links;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.common.customtabs.CustomTabActivityHelper;
import com.velralin.common.customtabs.WebviewFallback;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.databinding.FragmentLinksBinding;
import com.velralin.modules.home.links.cells.Cell;
import com.velralin.modules.home.links.cells.HeaderLinkGroupCell;
import com.velralin.modules.home.links.cells.ImageLinkCell;
import com.velralin.modules.home.links.cells.LinkCellHelper;
import com.velralin.modules.home.links.cells.TextLinkCell;
import com.velralin.modules.home.links.data.Link;
import com.velralin.modules.home.links.data.LinksGroup;
import com.velralin.modules.home.links.decoration.BackgroundItemDecoration;
import com.velralin.modules.home.links.decoration.FooterPaddingItemDecoration;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.view.recycler.ConditionalDividerDecoration;
import com.velralin.view.recycler.ConditionalViewItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LinksFragment extends Fragment {

	/**
	 * Grid span count; image links take one span each, so two sit side by side in a row.
	 */
	private static final int IMAGE_LINKS_COLUMN_COUNT = 2;

	private FragmentLinksBinding mBinding;

	private LinksViewModel mViewModel;
	private LinksAdapter mAdapter;

	public static LinksFragment newInstance() {
		return new LinksFragment();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mBinding = FragmentLinksBinding.inflate(inflater, container, false);
		mBinding.setLifecycleOwner(getViewLifecycleOwner());
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), IMAGE_LINKS_COLUMN_COUNT);
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				final Class cellType = mAdapter.getCellType(position);
				if (ImageLinkCell.class == cellType) {
					return 1;
				}
				return 2;
			}
		});

		mAdapter = new LinksAdapter(getViewLifecycleOwner());

		mBinding.recyclerView.setAdapter(mAdapter);
		mBinding.recyclerView.setLayoutManager(layoutManager);
		mBinding.recyclerView.addItemDecoration(new BackgroundItemDecoration(ContextCompat.getColor(requireContext(), android.R.color.white)));
		// Inserts a group divider view above every header except one at position 0, separating
		// consecutive groups.
		mBinding.recyclerView.addItemDecoration(new ConditionalViewItemDecoration(requireContext(), R.layout.list_item_group_divider,
				position -> position > 0 && HeaderLinkGroupCell.class == mAdapter.getCellType(position)));
		// Draws a divider under every text link and under any other cell whose next cell is a
		// header, which is the last cell of a group; image links with another image after them and
		// the final cell of the list get none unless they are text links.
		mBinding.recyclerView.addItemDecoration(new ConditionalDividerDecoration(requireContext(), position -> {
			boolean needDivider = false;
			if (position != RecyclerView.NO_POSITION) {
				int nextPosition = position + 1;
				Class cellType = mAdapter.getCellType(position);
				if (TextLinkCell.class == cellType) {
					needDivider = true;
				} else if (nextPosition < mAdapter.getItemCount()) {
					cellType = mAdapter.getCellType(nextPosition);
					if (HeaderLinkGroupCell.class == cellType) {
						needDivider = true;
					}
				}
			}
			return needDivider;
		}));
		// space pads image links on every side; lastImageLinkBottomSpace is added under a group's
		// last row.
		final int space = requireContext().getResources().getDimensionPixelOffset(R.dimen.activity_margin);
		final int lastImageLinkBottomSpace = requireContext().getResources().getDimensionPixelOffset(R.dimen.activity_margin_small);
		mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
									   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				int position = parent.getChildAdapterPosition(view);
				if (position != RecyclerView.NO_POSITION) {
					final Class cellType = mAdapter.getCellType(position);
					if (ImageLinkCell.class == cellType) {
						// Walks back to the nearest header; the group starts just after it, or at
						// 0 when no header comes before.
						int groupFirstItemIndex = 0;
						for (int i = position - 1; i >= 0; i--) {
							final Class groupedCellType = mAdapter.getCellType(i);
							if (HeaderLinkGroupCell.class == groupedCellType) {
								groupFirstItemIndex = i + 1;
								break;
							}
						}

						int itemPositionInGroup = position - groupFirstItemIndex;
						if (itemPositionInGroup >= 0) {
							// index of the next group's header, or the item itself when no group follows
							int nextGroupHeaderIndex = position;
							for (int i = position + 1; i < mAdapter.getItemCount(); i++) {
								final Class groupedCellType = mAdapter.getCellType(i);
								if (HeaderLinkGroupCell.class == groupedCellType) {
									nextGroupHeaderIndex = i;
									break;
								}
							}

							int columnCount = 1;
							if (parent.getLayoutManager() != null) {
								columnCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
							}

							boolean isLastInRow;
							if (position < nextGroupHeaderIndex) {
								// Item sits in its group's last row if it shares a row with the
								// item before the next header. Example: images at 5–8, header at 9,
								// two columns: 7 and 8 are in the last row, 6 is not.
								isLastInRow = itemPositionInGroup / columnCount
										== (nextGroupHeaderIndex - groupFirstItemIndex - 1) / columnCount;
							} else {
								// No header follows, so the group runs to the end of the list.
								// Example with two columns, 10 items and a group starting at 4:
								// position 9 passes 9 > 10 - 2, and position 8 has even group
								// index 4 with 8 + 2 == 10, so both count as the last row;
								// position 7 has odd index 3 and does not.
								final int itemCount = mAdapter.getItemCount();
								isLastInRow = position > itemCount - columnCount ||
										(itemPositionInGroup % columnCount == 0 && position + columnCount == itemCount);
							}
							final int itemPositionInRow = (itemPositionInGroup) % IMAGE_LINKS_COLUMN_COUNT;
							// Splits space so the outer edges get the full amount and the gap
							// between the two columns also totals space: with space 16, column 0
							// gets left 16 and right 8, column 1 gets left 8 and right 16.
							outRect.left = space - (space * itemPositionInRow / IMAGE_LINKS_COLUMN_COUNT);
							outRect.right = (space * (itemPositionInRow + 1)) / IMAGE_LINKS_COLUMN_COUNT;
							boolean isFirstInRow = itemPositionInGroup < 2; //2-because 2 items in row
							// Only the group's first row gets top space; lower rows are separated
							// by the bottom space of the row above.
							if (isFirstInRow) {
								outRect.top = space;
							}
							// Every image gets space below it; the group's last row adds the
							// smaller margin before the next header or the end of the list.
							outRect.bottom = space + (isLastInRow ? lastImageLinkBottomSpace : 0);
						} else {
							outRect.left = 0;
							outRect.right = 0;
							outRect.top = 0;
							outRect.bottom = 0;
						}
					}
				}
			}
		});
		mBinding.recyclerView.addItemDecoration(new FooterPaddingItemDecoration(
				requireContext().getResources().getDimensionPixelOffset(R.dimen.activity_margin_large_1),
				R.color.groupDivider,
				R.layout.list_item_header_multiple_lines
		));
	}

	/**
	 * Builds the view model here, after onViewCreated, so mBinding and mAdapter already exist when
	 * data arrives. ViewModelProvider keyed on this fragment returns the existing LinksViewModel
	 * after a configuration change, so the factory, and with it a fresh load, runs only when no
	 * view model exists yet.
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mViewModel = new ViewModelProvider(this, new LinksViewModel.Factory(new LinksGroupRepository(
				AppApiServiceHolder.getApiService(),
				new EntityDetailsHttpCodeDisplayMapper(requireActivity().getApplication()),
				new DefaultThrowableDisplayAdapter(requireActivity().getApplication())
		))).get(LinksViewModel.class);
		// Observing with the view lifecycle owner drops the observer when the view is destroyed,
		// and LiveData hands the latest list to a newly created view at once.
		mViewModel.getLinksGroups().observe(getViewLifecycleOwner(), this::submitLinksGroups);
		mBinding.setViewModel(mViewModel);
		mBinding.errorView.retryButton.setOnClickListener(v -> mViewModel.retry());
	}

	/**
	 * Flattens groups into header-then-links cells and skips groups without links, so no header
	 * stands alone. Example: groups A with 2 links, B with 0 and C with 1 become header A, link,
	 * link, header C, link.
	 */
	private void submitLinksGroups(List<LinksGroup> linksGroups) {
		List<Cell> items = new ArrayList<>();
		for (LinksGroup linksGroup : linksGroups) {
			if (linksGroup.links.size() == 0) {
				continue;
			}
			items.add(new HeaderLinkGroupCell(linksGroup.name));
			items.addAll(createLinksGroupCells(linksGroup, this::openLink));
		}
		mAdapter.submitList(items);
	}

	/**
	 * LinkCellHelper builds each link's cell from the link together with the group's type.
	 */
	private List<Cell<ViewDataBinding>> createLinksGroupCells(LinksGroup linksGroup, LinksAdapter.OnLinkItemClickListener listener) {
		List<Cell<ViewDataBinding>> cells = new ArrayList<>(linksGroup.links.size());
		for (Link link : linksGroup.links) {
			cells.add(LinkCellHelper.createLinkCellByType(link, linksGroup.type, listener));
		}
		return cells;
	}

	/**
	 * A null or empty URL is ignored; any other URL opens in a Custom Tab with the app's toolbar
	 * colours and slide animations, and a WebviewFallback is passed to CustomTabActivityHelper.
	 */
	private void openLink(Link link) {
		final String linkUrl = link.linkUrl;
		if (!TextUtils.isEmpty(linkUrl)) {
			CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
			builder.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.base));
			builder.setSecondaryToolbarColor(ContextCompat.getColor(requireContext(), R.color.baseDark));
			builder.setStartAnimations(requireContext(), R.anim.slide_in, R.anim.slide_out);
			builder.setExitAnimations(requireContext(), android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			final CustomTabsIntent customTabsIntent = builder.build();
			CustomTabActivityHelper.openCustomTab(requireActivity(), customTabsIntent, Uri.parse(linkUrl), new WebviewFallback());
		}
	}
}
