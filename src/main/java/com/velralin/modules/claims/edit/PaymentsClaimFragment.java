/*
 * Shows a list of payments and returns the one the user taps to the calling activity. The payments
 * arrive as a Serializable list in the fragment arguments and are copied into a private adapter
 * when the fragment is created. Each row click sets an OK result carrying that payment and
 * finishes the host activity. The binding supplies a toolbar whose back button acts like the
 * system back action, and a vertical list with dividers.
 */
package com.velralin.modules.claims.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.databinding.FragmentActionbarRecyclerBinding;
import com.velralin.modules.claims.details.ClaimManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PaymentsClaimFragment extends Fragment {

    private FragmentActionbarRecyclerBinding mBinding;
    private PaymentAdapter mPaymentAdapter;

    public static PaymentsClaimFragment newInstance(ArrayList<ClaimManager.Payment> payments) {
        PaymentsClaimFragment fragment = new PaymentsClaimFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PaymentsClaimActivity.EXTRA_PARAM_DATA, payments);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built in onCreate rather than with the view, so it and its copied list
        // survive view recreation and are simply reattached in setupRecyclerView.
        setupAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mBinding = FragmentActionbarRecyclerBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recycler.addItemDecoration(
                new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        mBinding.recycler.setHasFixedSize(true);
        mBinding.recycler.setAdapter(mPaymentAdapter);
    }

    private void setupToolbar() {
        mBinding.actionBar.setTitle(
                getString(R.string.expenses_expense_details_payment_method));
        mBinding.actionBar.backButton.setOnClickListener((v) -> requireActivity().onBackPressed());
    }

    private void setupAdapter() {
        // A tap sets RESULT_OK with the tapped payment under EXTRA_KEY_PAYMENT and closes the
        // activity; backing out instead leaves the default canceled result.
        mPaymentAdapter = new PaymentAdapter(payment -> {
            Intent intent = new Intent();
            intent.putExtra(PaymentsClaimActivity.EXTRA_KEY_PAYMENT, payment);
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();
        });
        final ArrayList<ClaimManager.Payment> payments = (ArrayList<ClaimManager.Payment>)
                requireArguments().getSerializable(PaymentsClaimActivity.EXTRA_PARAM_DATA);
        // Missing argument data fails here with a NullPointerException rather than later inside
        // the adapter.
        Objects.requireNonNull(payments);
        mPaymentAdapter.submitList(payments);
    }

    private static class PaymentAdapter
            extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {

        interface OnItemClickListener {

            void onItemDidClicked(ClaimManager.Payment payment);
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            final TextView textView;

            ViewHolder(View itemView) {
                super(itemView);
                // The inflated row layout's root must itself be a TextView, or this cast throws
                // ClassCastException.
                textView = (TextView) itemView;
            }
        }

        private final List<ClaimManager.Payment> mPayments;
        private final OnItemClickListener mItemClickListener;

        PaymentAdapter(OnItemClickListener itemClickListener) {
            mItemClickListener = itemClickListener;
            mPayments = new ArrayList<>();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_claim_picker, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final ClaimManager.Payment payment = mPayments.get(position);
            holder.textView.setText(payment.name);
            // The listener is set again on every bind because holders are recycled across
            // positions; capturing the payment rather than the position ties the click to the row
            // that was bound.
            holder.itemView.setOnClickListener(
                    v -> mItemClickListener.onItemDidClicked(payment));
        }

        @Override
        public int getItemCount() {
            return mPayments.size();
        }

        void submitList(List<ClaimManager.Payment> payments) {
            // Clears and copies the given list, so later changes to the caller's list don't reach
            // the adapter, then redraws every row.
            mPayments.clear();
            mPayments.addAll(payments);
            notifyDataSetChanged();
        }
    }
}
