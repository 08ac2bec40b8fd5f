/*
 * Shows a claim's costs as a paged, selectable list, with rows grouped under "selected" and
 * "unselected" headers; subclasses supply the view model through provideViewModel. onCreate reads
 * the claim id and type from the arguments built by createArguments. onCreateView inflates the
 * binding and installs the header decoration, and onActivityCreated creates the adapter and view
 * model and binds each LiveData to its view. Before each new list is submitted, the first fully
 * visible row and its offset are saved, and a data observer scrolls back to them when rows move.
 * The same observer rebinds the neighbours of a changed row so their headers stay correct.
 */
package com.velralin.modules.claims.edit.cost;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.databinding.FragmentClaimCostsSelectableBinding;
import com.velralin.db.entities.CostClaim;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.ViewUtils;
import com.velralin.view.recycler.ConditionalViewItemDecoration;

import java.util.HashMap;
import java.util.Map;

public abstract class CostsSelectableFragment<T extends CostsSelectableViewModel> extends Fragment {

    private static final String ARGUMENTS_CLAIM_ID = "claim.id";
    private static final String ARGUMENTS_CLAIM_TYPE = "claim.type";
    /**
     * Maps the claim type argument to the title used inside the info message; a type missing from
     * the map leaves the message unset.
     */
    private static final Map<String, Integer> sClaimTypeStringResId = new HashMap<String, Integer>(){{
        put("expense", R.string.expense_claim_title);
        put("travel", R.string.travel_claim_title);
    }};

    private int mClaimId;
    /**
     * Scroll anchor saved before each submitList: the first completely visible row's position, or
     * -1 when no row is fully visible.
     */
    private int mFirstPosition;
    /**
     * Top edge of the anchor row minus the height of its header decoration, measured only when the
     * anchor is above position 0.
     */
    private int mOffsetTop;
    private String mClaimType;
    private T mCostSelectableViewModel;
    private CostsSelectableAdapter mAdapter;
    private FragmentClaimCostsSelectableBinding mBinding;
    /**
     * Kept in a field so a later onActivityCreated can unregister it from the reused adapter
     * before registering a new one.
     */
    private RecyclerView.AdapterDataObserver mNeighbourObserver;

    /**
     * The bundle is read back in onCreate; subclasses add their own keys to it before calling
     * setArguments.
     */
    protected static Bundle createArguments(int claimId, String type) {
        Bundle args = new Bundle();
        args.putInt(ARGUMENTS_CLAIM_ID, claimId);
        args.putString(ARGUMENTS_CLAIM_TYPE, type);
        return args;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mClaimId = AssertionUtils.assertNonNull(getArguments()).getInt(ARGUMENTS_CLAIM_ID);
        // A missing type argument falls back to "expense".
        mClaimType = AssertionUtils.assertNonNull(getArguments()).getString(ARGUMENTS_CLAIM_TYPE, "expense");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentClaimCostsSelectableBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.actionBar.setBackButtonClickListener(v -> requireActivity().onBackPressed());
        // The view model is read at click time, because it is only assigned in onActivityCreated,
        // which runs after this method.
        mBinding.actionBar.setSelectButtonClickListener(v -> mCostSelectableViewModel.selectItems());
        Integer stringResId = sClaimTypeStringResId.get(mClaimType);
        if (stringResId != null) {
            mBinding.setCostInfoMessage(
                    String.format(getString(R.string.claim_add_costs_info_message),
                            getString(stringResId).toLowerCase())
            );
        }
        // A group header is drawn above the first row and above each row whose checked state
        // differs from the row before it. For example, checked states true, true, false give
        // headers at positions 0 and 2. Position -1, positions past the current list and rows with
        // no loaded item get none.
        mBinding.recyclerView.addItemDecoration(new ConditionalViewItemDecoration(requireContext(),
                R.layout.list_item_cost_group, position -> {
            if (position == -1 || mAdapter.getCurrentList() == null || position >= mAdapter.getCurrentList().size()) {
                return false;
            }
            CostClaim item = mAdapter.getItem(position);
            if (item == null) {
                return false;
            }
            if (position <= 0) {
                return true;
            }
            CostClaim prevItem = mAdapter.getItem(position - 1);
            return prevItem != null && item.cost.isChecked != prevItem.cost.isChecked;
        }) {
            @Override
            protected void drawDecoration(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state,
                                          @NonNull View child, int position) {
                CostClaim item = mAdapter.getItem(position);
                if (item != null) {
                    // The header text follows the row below it, so a header above a checked row
                    // names the selected section.
                    String headerText = item.cost.isChecked ?
                            getString(R.string.section_selected_title) :
                            getString(R.string.section_unselected_title);
                    TextView headerView = getView(recyclerView).findViewById(R.id.cost_group_title);
                    headerView.setText(headerText);
                }
                super.drawDecoration(canvas, recyclerView, state, child, position);
            }

            @Override
            protected void applyOffset(@NonNull Rect outRect, @NonNull View child, @NonNull RecyclerView parent, @NonNull RecyclerView.State state, int position) {
                super.applyOffset(outRect, child, parent, state, position);
                CostClaim item = mAdapter.getItem(position);
                // Unchecked rows get the activity margin added to their top offset; outRect.set
                // also resets the left, right and bottom offsets set by the parent to 0.
                if (item != null && !item.cost.isChecked) {
                    outRect.set(0, outRect.top + (int) getResources().getDimension(R.dimen.activity_margin),0, 0);
                }
            }
        });
        ViewUtils.inflateViewStub(R.layout.view_empty_list, mBinding.emptyViewStub, this::onEmptyViewInflated);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter outlives the view, so it is built once and reused when the view is created
        // again.
        if (mAdapter == null) {
            // Tapping a row toggles its checked state through the view model.
            mAdapter = new CostsSelectableAdapter(getViewLifecycleOwner(), item -> getViewModel().selectItem(item.cost));
        }
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        mBinding.recyclerView.setAdapter(mAdapter);
        mCostSelectableViewModel = provideViewModel();
        mCostSelectableViewModel.getTitleWithSelectableCount().observe(getViewLifecycleOwner(), mBinding.actionBar::setTitle);
        mCostSelectableViewModel.getPagedList().observe(getViewLifecycleOwner(), list -> {
            // Remember the scroll position so it can be restored after items move
            LinearLayoutManager layoutManager = AssertionUtils.assertNonNull(
                    (LinearLayoutManager) mBinding.recyclerView.getLayoutManager());
            mFirstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            mOffsetTop = 0;
            // At position 0 or -1 the offset stays 0, so restoring the anchor only places the row
            // at the top.
            if (mFirstPosition > 0) {
                View view = AssertionUtils.assertNonNull(layoutManager.findViewByPosition(mFirstPosition));
                mOffsetTop = layoutManager.getDecoratedTop(view) -
                        layoutManager.getTopDecorationHeight(view);
            }
            // Submitted after the anchor is saved so the move callback can scroll back to it.
            mAdapter.submitList(list);
        });
        mCostSelectableViewModel.isSelectableAllAction().observe(getViewLifecycleOwner(), isSelectableAllAction ->
                mBinding.actionBar.setSelectButtonTitle(
                        getString(isSelectableAllAction ? R.string.select_all_title : R.string.unselect_all_title)
                )
        );
        mCostSelectableViewModel.getState().observe(getViewLifecycleOwner(), state -> {
            AssertionUtils.assertNonNull(state);
            mAdapter.setDataSourceState(state.getState());
        });
        mCostSelectableViewModel.getErrorMessage().observe(getViewLifecycleOwner(), mBinding.errorAllocate::setMessage);
        mCostSelectableViewModel.getIsSelectableAllAvailable().observe(getViewLifecycleOwner(), isVisible ->
                mBinding.actionBar.setSelectButtonVisibility(isVisible ? View.VISIBLE : View.INVISIBLE));
        // Without this step, the reused adapter would keep one extra observer for each
        // onActivityCreated call.
        if (mNeighbourObserver != null) {
            mAdapter.unregisterAdapterDataObserver(mNeighbourObserver);
        }
        mNeighbourObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                // A single row changed without a payload may have flipped its checked state, which
                // changes whether its neighbours get headers.
                if (itemCount == 1 && payload == null) {
                    notifyItemChange(positionStart);
                }
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // The neighbours of the old position are rebound. The saved anchor is then
                // restored so the list stays where the user left it rather than following the
                // moved row.
                if (itemCount == 1) {
                    notifyItemChange(fromPosition);
                }
                if (mFirstPosition != -1) {
                    AssertionUtils.assertNonNull((LinearLayoutManager) mBinding.recyclerView.getLayoutManager())
                            .scrollToPositionWithOffset(mFirstPosition, mOffsetTop);
                }
            }
        };
        mAdapter.registerAdapterDataObserver(mNeighbourObserver);
        // Makes the RecyclerView recompute every decoration offset now that the adapter and
        // observer are in place.
        mBinding.recyclerView.invalidateItemDecorations();
        mBinding.setIsEmpty(mCostSelectableViewModel.isEmpty());
        mBinding.loadingView.setVisibility(mCostSelectableViewModel.isLoading());
        mBinding.loadingView.setTransparent(mCostSelectableViewModel.isSemitransparent());
        mBinding.errorView.setMessage(mCostSelectableViewModel.getInitialError());
        mBinding.errorView.retryButton.setOnClickListener(v -> mCostSelectableViewModel.retryInitial());
    }

    public T getViewModel() {
        return mCostSelectableViewModel;
    }

    protected int getClaimId() {
        return mClaimId;
    }

    protected String getClaimType() {
        return mClaimType;
    }

    protected FragmentClaimCostsSelectableBinding getBinding() {
        return mBinding;
    }

    /**
     * Fills in the empty-state text when the inflated layout has a message view; subclasses may
     * override this to change the text.
     */
    protected void onEmptyViewInflated(@NonNull ViewStub stub, @NonNull View inflated) {
        TextView messageView = inflated.findViewById(R.id.message);
        if (messageView != null) {
            messageView.setText(stub.getContext().getString(R.string.claim_to_add_expenses_and_drives_empty_title));
        }
    }

    protected abstract T provideViewModel();

    /**
     * Rebinds the rows just before and just after the position, skipping any outside
     * 0..itemCount-1; for example, position 0 in a five-row list notifies only row 1. The payload
     * false is not null, so onItemRangeChanged ignores these calls and they cannot trigger further
     * ones.
     */
    private void notifyItemChange(int positionStart) {
        int prevIndex = positionStart - 1;
        int nextIndex = positionStart + 1;
        if (prevIndex >= 0) {
            mAdapter.notifyItemRangeChanged(prevIndex, 1, false);
        }
        if (nextIndex < mAdapter.getItemCount()) {
            mAdapter.notifyItemRangeChanged(nextIndex, 1, false);
        }
    }
}
