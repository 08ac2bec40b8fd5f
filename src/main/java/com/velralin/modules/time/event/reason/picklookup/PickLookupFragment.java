/*
 * Shows a list of lookup values with the current one marked and returns the user's choice to the
 * hosting activity as its result. newInstance packs the arguments into a bundle through
 * PickLookupNavArgs, and onViewCreated parses them back. It then titles the action bar and
 * attaches an adapter whose item clicks and clear action both lead to onSuccess. onSuccess sets
 * RESULT_OK, adds the chosen value if there is one, and finishes the activity.
 */
package com.velralin.modules.time.event.reason.picklookup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.common.list.PickItemWithClearSelectedAdapter;
import com.velralin.databinding.FragmentActionbarRecyclerBinding;
import com.velralin.databinding.ListItemLookupBinding;
import com.velralin.modules.common.ClearValueClickListener;
import com.velralin.modules.time.event.data.reason.FieldDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PickLookupFragment extends Fragment {

    private static final String ARGUMENTS_KEY_LOOKUP_VALUES = "lookup.fields";
    private static final String ARGUMENTS_KEY_ITEM_OBLIGATORY = "item.obligatory";
    private static final String ARGUMENTS_KEY_TITLE = "title";
    private static final String ARGUMENTS_KEY_CURRENT_LOOKUP_VALUE = "current.lookup.value";


    /**
     * lookupValues must be non-null, because PickLookupNavArgs copies it with addAll. The copy is
     * an ArrayList, so the bundle always holds a Serializable list whatever List type the caller
     * passed.
     */
    public static PickLookupFragment newInstance(String title, List<FieldDefinition.LookupValues> lookupValues, boolean fieldObligatory, String currentLookupValue) {
        PickLookupFragment fragment = new PickLookupFragment();
        fragment.setArguments(new PickLookupNavArgs(title, lookupValues, fieldObligatory, currentLookupValue).toBundle());
        return fragment;
    }

    /**
     * Both are null until onCreateView and onViewCreated run, in that order.
     */
    FragmentActionbarRecyclerBinding mBinding;
    PickLookupNavArgs mNavArgs;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentActionbarRecyclerBinding.inflate(inflater, container, false);
        mBinding.actionBar.editButton.setVisibility(View.GONE);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Throws if the title or the values are missing. A null title given to newInstance
        // therefore fails here, not at creation.
        mNavArgs = PickLookupNavArgs.parse(requireArguments());

        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        mBinding.actionBar.setTitle(mNavArgs.getTitle());

        // The clear action reuses onSuccess with null, so clearing ends the screen just like
        // picking does.
        mBinding.recycler.setAdapter(
                new LookupValuesAdapter(getViewLifecycleOwner(), mNavArgs.getLookupValues(), mNavArgs.getCurrentLookupValue(), mNavArgs.isFieldObligatory(), this::onSuccess,
                        () -> onSuccess(null)));
        mBinding.recycler.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
    }

    private void onSuccess(FieldDefinition.LookupValues lookupValues) {
        // Skips callbacks that arrive after the activity is gone or already finishing, for example
        // a second tap right after the first one.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        // For a clear, the intent carries no extra. The caller still gets RESULT_OK and must treat
        // a missing RESULT_LOOKUP_VALUE as a cleared field.
        if (lookupValues != null) {
            intent.putExtra(PickLookupActivity.RESULT_LOOKUP_VALUE, lookupValues);
        }
        requireActivity().setResult(Activity.RESULT_OK, intent);
        requireActivity().finish();
    }

    /**
     * Typed view of the fragment arguments. toBundle and parse must use the same keys and types
     * for values to survive a round trip.
     */
    private static class PickLookupNavArgs {
        private final String mTitle;
        private final ArrayList<FieldDefinition.LookupValues> mLookupValues;
        private final boolean mIsFieldObligatory;
        private final String mCurrentLookupValue;

        private PickLookupNavArgs(String title, List<FieldDefinition.LookupValues> lookupValues, boolean fieldObligatory, String currentLookupValue) {
            this.mTitle = title;
            // The copy is needed so that the field can be stored with putSerializable in toBundle.
            this.mLookupValues = new ArrayList<>();
            this.mLookupValues.addAll(lookupValues);
            this.mIsFieldObligatory = fieldObligatory;
            this.mCurrentLookupValue = currentLookupValue;
        }

        public static PickLookupNavArgs parse(Bundle bundle) {
            return new PickLookupNavArgs(
                    Objects.requireNonNull(bundle.getString(ARGUMENTS_KEY_TITLE)),
                    (ArrayList<FieldDefinition.LookupValues>) Objects.requireNonNull(bundle.getSerializable(ARGUMENTS_KEY_LOOKUP_VALUES)),
                    bundle.getBoolean(ARGUMENTS_KEY_ITEM_OBLIGATORY, false),
                    bundle.getString(ARGUMENTS_KEY_CURRENT_LOOKUP_VALUE)
            );
        }

        public String getTitle() {
            return mTitle;
        }

        public final List<FieldDefinition.LookupValues> getLookupValues() {
            return mLookupValues;
        }

        public String getCurrentLookupValue() {
            return mCurrentLookupValue;
        }

        public boolean isFieldObligatory() {
            return mIsFieldObligatory;
        }

        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putString(ARGUMENTS_KEY_TITLE, mTitle);
            bundle.putSerializable(ARGUMENTS_KEY_LOOKUP_VALUES, mLookupValues);
            // Stored with putSerializable but read with getString in parse. This works because the
            // stored value is a String.
            bundle.putSerializable(ARGUMENTS_KEY_CURRENT_LOOKUP_VALUE, mCurrentLookupValue);
            bundle.putBoolean(ARGUMENTS_KEY_ITEM_OBLIGATORY, mIsFieldObligatory);
            return bundle;
        }
    }

    /**
     * Feeds the lookup values to a base adapter that supports a current selection and a clear
     * action. The whole list is submitted once, in the constructor.
     */
    private static class LookupValuesAdapter extends PickItemWithClearSelectedAdapter<FieldDefinition.LookupValues, LookupValuesAdapter.OnClickListener> {
        LookupValuesAdapter(LifecycleOwner lifecycleOwner, List<FieldDefinition.LookupValues> data, String currentItemId, boolean isItemObligatory, OnClickListener onClickListener, ClearValueClickListener clearValueClickListener) {
            super(lifecycleOwner, currentItemId, isItemObligatory, onClickListener, clearValueClickListener);
            this.submitList(data);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // view type 1 is a lookup item row; other rows are bound by the base adapter
            if (getItemViewType(position) == ITEM_TYPE_DATA) {
                FieldDefinition.LookupValues item = getItem(position);
                // Positions whose item is null are left unbound.
                if (item != null) {
                    ((LookupViewHolder) holder).bind(item, getOnItemClickListener(), getCurrentId());
                }
            } else {
                super.onBindViewHolder(holder, position);
            }
        }

        @NonNull
        @Override
        protected ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent) {
            return new LookupViewHolder(ListItemLookupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), getLifecycleOwner());
        }

        static class LookupViewHolder extends ItemViewHolder<FieldDefinition.LookupValues, ListItemLookupBinding> {
            protected LookupViewHolder(ListItemLookupBinding binding, LifecycleOwner lifecycleOwner) {
                super(binding, lifecycleOwner);
            }

            void bind(FieldDefinition.LookupValues lookupValues, OnClickListener onClickListener, String currentItemId) {
                getBinding().textView.setText(lookupValues.displayValue);
                // Compares displayValue, not an id, with the current value, ignoring case. For
                // example, an item showing "North" is marked selected when the current value is
                // "north".
                getBinding().setIsSelected(lookupValues.displayValue.equalsIgnoreCase(currentItemId));
                super.bind(lookupValues, onClickListener);
            }
        }
        /**
         * Fixes the base adapter's click listener type to lookup values, so onSuccess can be
         * passed as a method reference.
         */
        interface OnClickListener extends OnItemClickListener<FieldDefinition.LookupValues> { }
    }
}
