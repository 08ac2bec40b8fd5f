/*
 * A base fragment that shows a view model's reasons as a grouped list and passes a tapped reason
 * to the subclass's createEvent. Once the view exists, it builds the view model, attaches a
 * StaticRecyclerAdapter and observes getReasons for either registrations or requests. Each update
 * is split into latest-used and regular reasons, turned into title and reason cells, and handed to
 * the adapter. The item decorations set up in onCreateView read that adapter to decide where group
 * dividers and line dividers go.
 */
package com.velralin.modules.time.event.reason;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.common.ListUtil;
import com.velralin.common.list.DataBindingView;
import com.velralin.common.list.StaticRecyclerAdapter;
import com.velralin.databinding.FragmentReasonsListBinding;
import com.velralin.modules.time.event.data.reason.ReasonModel;
import com.velralin.modules.time.event.data.reason.ReasonType;
import com.velralin.modules.time.event.reason.cells.ReasonCell;
import com.velralin.modules.time.event.reason.cells.ReasonTitleCell;
import com.velralin.modules.time.event.reason.data.Reason;
import com.velralin.view.recycler.ConditionalDividerDecoration;
import com.velralin.view.recycler.ConditionalViewItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class EventReasonsListFragment<VM extends EventReasonsViewModel<ReasonsRepository>> extends Fragment {
    private FragmentReasonsListBinding binding;
    private VM viewModel;
    private StaticRecyclerAdapter adapter;

    public abstract void createEvent(ReasonModel model);

    protected abstract @NonNull VM createViewModel();

    protected abstract boolean isRegistrations();

    protected VM getViewModel() {
        return viewModel;
    }

    public FragmentReasonsListBinding getBinding() {
        return binding;
    }

    /**
     * Builds one "latest used" title followed by a cell for each reason, passing true as the third
     * ReasonCell argument; an empty input gives an immutable empty list.
     */
    private static List<DataBindingView> constructLatestCells(
            Context context,
            ReasonCell.OnClick onClick,
            List<Reason> models) {
        return models.isEmpty() ? Collections.emptyList() : new ArrayList<DataBindingView>() {{
            if (!models.isEmpty()) {
                add(new ReasonTitleCell(context.getString(R.string.time_form_latest_used)));
                addAll(ListUtil.map(models, (model -> new ReasonCell(model, onClick, true))));
            }
        }};
    }

    /**
     * Groups reasons by their localized type label, with unknown types grouped under the raw type
     * string, and emits a title cell for each group followed by its reason cells, flagged false.
     */
    private static List<DataBindingView> constructRegularCells(Context context, ReasonCell.OnClick onClick, List<Reason> models) {
        return models.isEmpty() ? Collections.emptyList() : ListUtil.flatMap(
                ListUtil.groupBy(models, 
                        (it) -> ReasonType.resolveAndGet(it.type, context)
                ),
                (group -> new ArrayList<DataBindingView>() {{
                    add(new ReasonTitleCell(group.getKey()));
                    addAll(ListUtil.map(group.getValue(), (model -> new ReasonCell(model, onClick, false))));
                }})
        );
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReasonsListBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The predicate reads adapter when it runs, not when it is created; adapter is only
        // assigned in onViewCreated. It selects every title cell except one at position 0, so the
        // list never opens with a group divider.
        binding.recycler.addItemDecoration(new ConditionalViewItemDecoration(requireContext(), R.layout.list_item_group_divider, position -> {
            if (position > 0) {
                return adapter.getItem(position) instanceof ReasonTitleCell;
            } else {
                return false;
            }
        }));
        binding.recycler.addItemDecoration(new ConditionalDividerDecoration(requireContext(),
                position -> {
                    // Returns true for every reason cell. A title cell gets true only when the
                    // next item is also a title, and the result is false for a title in last place
                    // or for NO_POSITION.
                    if (position == RecyclerView.NO_POSITION) return false;
                    int nextPosition = position + 1;
                    if (adapter.getItem(position) instanceof ReasonCell) return true;
                    if (nextPosition < adapter.getItemCount()) {
                        return adapter.getItem(nextPosition) instanceof ReasonTitleCell;
                    }
                    return false;
                }));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is created here, after onCreateView, so getViewModel returns null until
        // this runs.
        viewModel = createViewModel();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        adapter = new StaticRecyclerAdapter(getViewLifecycleOwner(), null);
        binding.recycler.setAdapter(adapter);
        viewModel.getReasons(isRegistrations()).observe(getViewLifecycleOwner(), this::onReasonsListChanged);
    }

    private void onReasonsListChanged(List<Reason> models) {
        if (models == null) {
            return;
        }

        // Cells are only shown when at least one regular reason exists
        final List<DataBindingView> cells;
        // When there are no regular reasons, the latest ones are not shown either and the empty
        // state appears.
        if (ListUtil.any(models, it -> it.reasonType == Reason.ReasonType.Regular)) {
            final Context context = requireContext();
            // pair.first is taken as the Latest reasons and pair.second as all others, so latest
            // cells come first in the union.
            final Pair<List<Reason>, List<Reason>> pair = ListUtil
                    .pairBy(models, item -> item.reasonType == Reason.ReasonType.Latest);
            cells = ListUtil.union(
                    constructLatestCells(context, EventReasonsListFragment.this::createEvent, pair.first),
                    constructRegularCells(context, EventReasonsListFragment.this::createEvent, pair.second)
            );
        } else {
            cells = Collections.emptyList();
        }

        // The empty state is set from the final cell list, so it always matches what the adapter
        // shows.
        binding.setIsEmpty(cells.isEmpty());
        adapter.updateList(cells);
    }
}
