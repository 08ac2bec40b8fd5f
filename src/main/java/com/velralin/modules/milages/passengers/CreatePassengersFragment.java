/*
 * Screen for editing a passenger list held in a PassengersViewModel scoped to the host activity.
 * onCreateView inflates the binding. onViewCreated sets up the toolbar and the recycler view.
 * onActivityCreated gets the view model and sends each new list to the adapter. Add and remove
 * clicks call back into the view model, whose manager publishes a new list that reaches the
 * adapter through the same observer. onDestroy calls handleDismiss, which drops rows with an empty
 * name.
 */
package com.velralin.modules.milages.passengers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.databinding.FragmentAddPassengersBinding;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.KeyboardHelper;

/**
 * Fragment, которое позволяет добавлять в список пассажиров
 */
public class CreatePassengersFragment extends Fragment {

    public static CreatePassengersFragment newInstance() {
        return new CreatePassengersFragment();
    }

    /**
     * Replaced on every onCreateView; the adapter observer reads this field when it fires, so it
     * always uses the current view.
     */
    private FragmentAddPassengersBinding mBinding;
    private PassengersViewModel mPassengersViewModel;
    /**
     * Created once per fragment instance and reused when the view is rebuilt, so its item data
     * outlives the view.
     */
    private PassengersAdapter mPassengersAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentAddPassengersBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        setupRecyclerView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The factory and its new PassengersManager are used only when the activity has no
        // PassengersViewModel yet; later requests return the existing instance and its list.
        PassengersViewModel.Factory factory = new PassengersViewModel.Factory(
                AssertionUtils.assertNonNull(getActivity()).getApplication(),
                new PassengersManager());
        // Scoped to the activity, so the list survives this fragment and is the one returned to
        // other code asking for the same activity's model.
        mPassengersViewModel = ViewModelProviders.of(
                AssertionUtils.assertNonNull(getActivity()), factory)
                .get(PassengersViewModel.class);
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed
        // and resume on a new view.
        mPassengersViewModel
                .getPassengers()
                .observe(getViewLifecycleOwner(), passengers -> mPassengersAdapter
                        .submitList(passengers));
    }

    @Override
    public void onDestroy() {
        // Needs onActivityCreated to have run, since mPassengersViewModel is set only there.
        mPassengersViewModel.handleDismiss();
        super.onDestroy();
    }

    private void setupToolbar() {
        mBinding.actionBar.getRoot()
                .setBackgroundColor(ContextCompat.getColor(
                        AssertionUtils.assertNonNull(getContext()), R.color.baseDark));
        mBinding.actionBar.title.setText(R.string.expense_mileage_form_passengers);
        mBinding.actionBar.backButton.setImageResource(R.drawable.ic_arrow_back_black_24dp);
        mBinding.actionBar.backButton.setOnClickListener(view -> close());
    }

    private void setupRecyclerView() {
        // The null check keeps the data observer from being registered a second time when the view
        // is recreated.
        if (null == mPassengersAdapter) {
            mPassengersAdapter = new PassengersAdapter(
                    position -> {
                        // The adapter reports NO_POSITION when the holder is no longer laid out;
                        // such clicks are ignored rather than passed as -1.
                        if (position != RecyclerView.NO_POSITION) {
                            mPassengersViewModel.removePassenger(position);
                        }
                    }, () -> mPassengersViewModel.addPassenger());
            // При добавлении строк список прокручивается к концу, при удалении скрывается
            // клавиатура и фокус переходит на catchFocus
            mPassengersAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    // The last position is the add row, so this brings the bottom of the list into
                    // view, where addEmptyPassenger appends.
                    mBinding.recyclerView.scrollToPosition(mPassengersAdapter.getItemCount() - 1);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    // getView is null once the view is destroyed, so the keyboard is hidden only
                    // while a view exists.
                    if (null != getView()) {
                        KeyboardHelper.hideKeyboard(getView());
                    }
                    mBinding.catchFocus.requestFocus();
                }
            });
        }
        mBinding.recyclerView
                .setLayoutManager(new LinearLayoutManager(
                        AssertionUtils.assertNonNull(getContext())));
        mBinding.recyclerView
                .addItemDecoration(
                        new DividerItemDecoration(AssertionUtils.assertNonNull(getContext()),
                                DividerItemDecoration.VERTICAL));
        // Tells RecyclerView that adapter changes do not change the list's own size, so it can
        // skip a full relayout.
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setAdapter(mPassengersAdapter);
    }

    private void close() {
        // getView must still exist here; close is reached only from the toolbar button of a live
        // view.
        KeyboardHelper.hideKeyboard(AssertionUtils.assertNonNull(getView()));
        requireActivity().getSupportFragmentManager().popBackStack();
    }
}
