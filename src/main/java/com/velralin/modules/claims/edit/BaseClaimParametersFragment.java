/*
 * Template for a parameter picker screen: onCreate builds the adapter through createAdapter and
 * fills it with the list stored in the fragment arguments. onViewCreated then calls setupToolbar
 * and setupRecyclerView, so subclasses attach an adapter that is already filled. Because the
 * adapter is created before any view, it outlives view recreation within the same fragment
 * instance.
 */
package com.velralin.modules.claims.edit;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velralin.modules.claims.data.ClaimParameterModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class BaseClaimParametersFragment<T extends ClaimParametersFragment.ParameterAdapter> extends Fragment {

    protected static final String ARGUMENTS_DATA = "data";
    protected static final String ARGUMENTS_KEY_ID = "data.id";
    protected static final String ARGUMENTS_SELECTED_VALUE = "selected.value";
    protected static final String ARGUMENTS_TITLE = "title";
    private T mParameterAdapter;

    /**
     * Bundle layout every subclass reads; title and selectedValue may be null, and the list is
     * stored as a Serializable.
     */
    public static Bundle createArguments(ArrayList<ClaimParameterModel> data,
                                         String title, String selectedValue) {
        Bundle args = new Bundle();
        args.putSerializable(ARGUMENTS_DATA, data);
        args.putString(ARGUMENTS_TITLE, title);
        args.putString(ARGUMENTS_SELECTED_VALUE, selectedValue);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupAdapter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupToolbar();
        setupRecyclerView();
    }

    protected void setupAdapter() {
        mParameterAdapter = createAdapter();
        // Throws if the arguments hold no list under ARGUMENTS_DATA, so instances must be built
        // with createArguments or with the same keys.
        List<ClaimParameterModel> data =
                Objects.requireNonNull(
                        (ArrayList<ClaimParameterModel>)
                                requireArguments().getSerializable(ARGUMENTS_DATA));
        mParameterAdapter.submitList(data);
    }

    protected abstract T createAdapter();

    protected abstract void setupToolbar();

    protected abstract void setupRecyclerView();

    public T getParameterAdapter() {
        return mParameterAdapter;
    }
}
