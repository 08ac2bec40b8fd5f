/*
 * Shows an editable list of the passengers passed in through the arguments, with one extra "add"
 * row at the bottom. newInstance stores the list in the argument bundle. onCreate reads it back
 * and gives it to PassengersAdapter, which adds and removes passengers directly in that same list.
 * onCreateView binds the adapter to the recycler view and sends the toolbar back button to the
 * activity's back handling. getPassengers returns the adapter's list, so the host can read every
 * change made on screen.
 */
package com.velralin.modules.milages.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.common.functional.Callback;
import com.velralin.common.functional.Function;
import com.velralin.databinding.FragmentAddPassengersBinding;
import com.velralin.databinding.ListItemAddPassengerBinding;
import com.velralin.databinding.ListItemPassengerBinding;
import com.velralin.modules.common.data.Passenger;
import com.velralin.utils.AssertionUtils;

import java.util.ArrayList;

public class PassengersFragment extends Fragment {

    private static final String ARGUMENTS_KEY_PASSENGERS = "passengers";
    private PassengersAdapter mAdapter;

    /**
     * The list is stored as a Serializable argument, so it must be non-null for the assertNonNull
     * in onCreate to pass.
     */
    public static PassengersFragment newInstance(ArrayList<Passenger> items) {
        PassengersFragment fragment = new PassengersFragment();
        Bundle extras = new Bundle();
        extras.putSerializable(ARGUMENTS_KEY_PASSENGERS, items);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view lifecycle owner does not exist yet in onCreate
        mAdapter = new PassengersAdapter(this,
                AssertionUtils.assertNonNull((ArrayList<Passenger>) AssertionUtils
                        .assertNonNull(getArguments())
                        .getSerializable(ARGUMENTS_KEY_PASSENGERS)));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentAddPassengersBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_add_passengers, container, false);
        // Binding to the view lifecycle owner lets the layout's LiveData bindings stop when the
        // view is destroyed, even if the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Routes to the activity's onBackPressed, so the toolbar button takes the same
        // result-returning path as the system back key.
        binding.actionBar.backButton.setOnClickListener(view -> requireActivity().onBackPressed());
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(),
                DividerItemDecoration.VERTICAL));
        return binding.getRoot();
    }

    ArrayList<Passenger> getPassengers() {
        // This is the adapter's own list, not a copy, so it already holds every add and remove.
        return mAdapter.getData();
    }

    /**
     * Rows map one to one onto mData, followed by one extra row. The row at the last index uses the
     * add layout and binds no passenger. An empty list shows only the add row.
     */
    private static class PassengersAdapter extends
            RecyclerView.Adapter<PassengersAdapter.BaseViewHolder> {

        /**
         * A position becomes a passenger row or the add row in getItemViewType; onCreateViewHolder
         * then picks the layout from that value.
         */
        private static final int VIEW_TYPE_PASSENGER = 0;
        private static final int VIEW_TYPE_ADD = 1;
        private final LifecycleOwner mLifecycleOwner;
        /**
         * This is the same list object that came from the arguments and that getData returns, so
         * edits here are edits to the result.
         */
        private final ArrayList<Passenger> mData;

        PassengersAdapter(LifecycleOwner lifecycleOwner, ArrayList<Passenger> passengers) {
            mLifecycleOwner = lifecycleOwner;
            mData = passengers;
        }

        /**
         * Returns the list itself, not a snapshot.
         */
        ArrayList<Passenger> getData() {
            return mData;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Any type other than VIEW_TYPE_PASSENGER gets the add layout.
            if (VIEW_TYPE_PASSENGER == viewType) {
                return new PassengerViewHolder(DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_passenger, parent, false), mLifecycleOwner);
            } else {
                return new AddViewHolder(DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_add_passenger, parent, false), mLifecycleOwner);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            // Dispatch is by holder class, not by view type; a passenger holder at position i
            // binds mData.get(i), because passenger rows map directly onto indices.
            if (holder instanceof PassengerViewHolder) {
                ((PassengerViewHolder) holder).bind(mData.get(position), this::remove);
            } else if (holder instanceof AddViewHolder) {
                ((AddViewHolder) holder).bind(this::addNewOne);
            }
        }

        void addNewOne() {
            // The blank passenger has id 0, an empty name and -1 kilometers, and goes at index 0,
            // so it appears at the top. The add row stays last because getItemCount grows by one.
            mData.add(0, new Passenger(0L, "", -1));
            // Existing rows move down by one; for example, the passenger at position 0 moves to
            // position 1.
            notifyItemInserted(0);
        }

        void remove(Passenger passenger) {
            // The index is looked up before removal, because it can no longer be found once the
            // element is gone. Both calls use the list's equality check.
            int indexOf = mData.indexOf(passenger);
            // If the passenger is not in the list, remove returns false and no change is notified.
            if (mData.remove(passenger)) {
                notifyItemRemoved(indexOf);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // With two passengers the count is 3, so position 2 is the add row and positions 0 and
            // 1 are passengers.
            if (position == (getItemCount() - 1)) {
                return VIEW_TYPE_ADD;
            } else {
                return VIEW_TYPE_PASSENGER;
            }
        }

        @Override
        public int getItemCount() {
            // Adds one for the add row; an empty list gives 1, the add row alone.
            return mData.size() + 1;
        }

        /**
         * Common supertype, so the adapter can be typed once over both row kinds.
         */
        static class BaseViewHolder extends RecyclerView.ViewHolder {

            BaseViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }

        static class PassengerViewHolder extends BaseViewHolder {

            final ListItemPassengerBinding binding;

            PassengerViewHolder(ListItemPassengerBinding binding,
                                LifecycleOwner lifecycleOwner) {
                super(binding.getRoot());
                // Each row binding follows the fragment's lifecycle owner passed in through the
                // adapter.
                binding.setLifecycleOwner(lifecycleOwner);
                this.binding = binding;
            }

            void bind(Passenger passenger, Callback<Passenger> onRemove) {
                // The click captures the passenger object, not its position, so remove still finds
                // the right entry after rows above it have moved.
                binding.removeButton.setOnClickListener(view -> onRemove.call(passenger));
            }
        }

        static class AddViewHolder extends BaseViewHolder {

            final ListItemAddPassengerBinding binding;

            AddViewHolder(ListItemAddPassengerBinding binding, LifecycleOwner lifecycleOwner) {
                super(binding.getRoot());
                this.binding = binding;
                binding.setLifecycleOwner(lifecycleOwner);
            }

            void bind(Function onClick) {
                // The whole add row is the click target; each bind replaces the previous listener.
                binding.getRoot().setOnClickListener(view -> onClick.call());
            }
        }
    }
}
