/*
 * Shows a paged list of mixed entries (a create-claim button, claims and drafts) and can add one
 * progress row at the end while more pages load. The mIsLoading flag ties the pieces together:
 * getItemCount adds one slot for it, getItemViewType maps that last slot to the progress type, and
 * getItem returns null for positions the paged list cannot serve. onCreateViewHolder inflates one
 * data-binding layout per view type. Each holder's bind builds a ClaimModel or DraftModel from the
 * entity and sends its clicks to the shared OngoingClickListener.
 */
package com.velralin.modules.expense.ongoing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.databinding.ListItemClaimCardBinding;
import com.velralin.databinding.ListItemClaimCreateBinding;
import com.velralin.databinding.ListItemDraftBinding;
import com.velralin.db.entities.ClaimDraftUnion;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.CompareUtils;
import com.velralin.utils.DateFormatter;

import java.util.Calendar;
import java.util.Date;

public class OngoingAdapter extends PagedListAdapter<ClaimDraftUnion, OngoingAdapter.ViewHolder> {

	private final String mSalaryCurrency;
	private final boolean mIsNorwegian;
	private final LifecycleOwner mLifecycleOwner;
	private final OngoingClickListener mClickListener;
	/**
	 * DiffUtil callback handed to the base adapter, which uses it to work out minimal change sets
	 * between paged lists.
	 */
	private static final DiffUtil.ItemCallback<ClaimDraftUnion> sCallback = new DiffUtil.ItemCallback<ClaimDraftUnion>() {
		@Override
		public boolean areItemsTheSame(ClaimDraftUnion oldItem, ClaimDraftUnion newItem) {
			// Identity needs both type and id to match, so a claim and a draft that share a
			// numeric id stay separate rows.
			return oldItem._type == newItem._type &&
				oldItem._id == newItem._id;
		}

		@Override
		public boolean areContentsTheSame(ClaimDraftUnion oldItem, ClaimDraftUnion newItem) {
			// DiffUtil asks for contents only after areItemsTheSame matched, so checking oldItem's
			// type is enough. Button rows, and drafts whose type is neither Expense nor Mileage,
			// keep false and are rebound on every diff.
			boolean same = false;

			// _type: 0 = create button, 1 = claim, 2 = draft
			if (oldItem._type == ClaimDraftUnion.TYPE_CLAIM) {
				same = compareCommonFields(oldItem, newItem) &&
					CompareUtils.compareNullableStrings(oldItem.claimStatus, newItem.claimStatus) &&
					CompareUtils.compareNullableDates(oldItem.claimEndDate, newItem.claimEndDate) &&
					CompareUtils.compareNullableStrings(oldItem.claimType, newItem.claimType);
			} else if (oldItem._type == ClaimDraftUnion.TYPE_DRAFT) {
				// Both sides must carry the same draft type; a draft that changes from Expense to
				// Mileage falls through both branches and counts as changed.
				if ("Expense".equalsIgnoreCase(oldItem.draftType) &&
					"Expense".equalsIgnoreCase(newItem.draftType)) {
					same = compareCommonDraftFields(oldItem, newItem) &&
						CompareUtils.compareNullableBooleans(oldItem.draftHasAttachment,
							newItem.draftHasAttachment);
				} else if ("Mileage".equalsIgnoreCase(oldItem.draftType) &&
						"Mileage".equalsIgnoreCase(newItem.draftType)) {
					same = compareCommonDraftFields(oldItem, newItem) &&
						CompareUtils.compareNullableIntegers(oldItem.draftKilometers,
							newItem.draftKilometers);
				}
			}

			return same;
		}

		// Fields shared by claims and drafts: amount, header, date and currency.
		private boolean compareCommonFields(ClaimDraftUnion oldItem, ClaimDraftUnion newItem) {
			return oldItem._amount == newItem._amount &&
				CompareUtils.compareNullableStrings(oldItem._header, newItem._header) &&
				CompareUtils.compareNullableDates(oldItem._date, newItem._date) &&
				CompareUtils.compareNullableStrings(oldItem._currency, newItem._currency);
		}

		// Adds the draft-only converted amount and subtitle on top of the common fields.
		private boolean compareCommonDraftFields(ClaimDraftUnion oldItem,
			ClaimDraftUnion newItem) {
			return compareCommonFields(oldItem, newItem) &&
				CompareUtils.compareNullableDoubles(
					oldItem.draftCurrencyAmount, newItem.draftCurrencyAmount) &&
				CompareUtils.compareNullableStrings(oldItem.draftSubtitle, newItem.draftSubtitle);
		}
	};
	/**
	 * Null until the first setIsLoading call, which lets that first call tell whether the row
	 * state has actually changed.
	 */
	private Boolean mIsLoading;

	OngoingAdapter(@NonNull String salaryCurrency, @NonNull String country,
				   LifecycleOwner lifecycleOwner, OngoingClickListener clickListener) {
		super(sCallback);
		mSalaryCurrency = salaryCurrency;
		// Compared ignoring case, so "no" also selects the Norwegian date formatting in
		// ClaimModel.
		mIsNorwegian = "NO".equalsIgnoreCase(country);
		mLifecycleOwner = lifecycleOwner;
		mClickListener = clickListener;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());

		switch (viewType) {
			case ITEM_TYPE_PROGRESS:
				return new ProgressViewHolder(
					DataBindingUtil.inflate(
						inflater, R.layout.list_item_generic_load_more, parent, false),
					mLifecycleOwner);
			case ITEM_TYPE_CREATE_CLAIM_BUTTON:
				return new CreateButtonViewHolder(
					(ListItemClaimCreateBinding) DataBindingUtil.inflate(
						inflater, R.layout.list_item_claim_create, parent, false),
					mLifecycleOwner);
			case ITEM_TYPE_CLAIM:
				return new ClaimViewHolder(
					(ListItemClaimCardBinding) DataBindingUtil.inflate(
						inflater, R.layout.list_item_claim_card, parent, false),
					mSalaryCurrency, mIsNorwegian, mLifecycleOwner);
			case ITEM_TYPE_DRAFT:
				return new DraftViewHolder(
					(ListItemDraftBinding) DataBindingUtil.inflate(
						inflater, R.layout.list_item_draft, parent, false),
					mLifecycleOwner, mSalaryCurrency);
			default:
				// Only reached for a view type this adapter never returns.
				throw new IllegalArgumentException();
		}
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		// The progress row lies past the end of the paged list, so it has no entity to bind.
		if (!(holder instanceof ProgressViewHolder)) {
			holder.bind(AssertionUtils.assertNonNull(getItem(position)), mClickListener);
		}
	}

	@Override
	public int getItemViewType(int position) {
		// The count already includes the extra row, so with 5 paged items and loading on it is 6,
		// and position 5 becomes the progress row.
		if (BoxUtils.unbox(mIsLoading) && getItemCount() > 0 && position == getItemCount() - 1) {
			return ITEM_TYPE_PROGRESS;
		}
		ClaimDraftUnion current = AssertionUtils.assertNonNull(getItem(position));
		if (ClaimDraftUnion.TYPE_BUTTON == current._type) {
			return ITEM_TYPE_CREATE_CLAIM_BUTTON;
		} else if (ClaimDraftUnion.TYPE_CLAIM == current._type) {
			return ITEM_TYPE_CLAIM;
		} else if (ClaimDraftUnion.TYPE_DRAFT == current._type) {
			return ITEM_TYPE_DRAFT;
		} else {
			// RecyclerView's default view type is 0, the same as ITEM_TYPE_PROGRESS. An entry with
			// an unknown type therefore gets a progress holder and is never bound.
			return super.getItemViewType(position);
		}
	}

	@Override
	public int getItemCount() {
		int itemCount = super.getItemCount();
		// One extra slot for the trailing progress row while loading.
		return BoxUtils.unbox(mIsLoading) ? itemCount + 1 : itemCount;
	}

	@Nullable
	@Override
	public ClaimDraftUnion getItem(int position) {
		// The loading row's position is beyond the paged list, and this lookup yields null there
		// instead of propagating the IndexOutOfBoundsException.
		try {
			return super.getItem(position);
		} catch (IndexOutOfBoundsException e) {
			return null;
		}
	}

	void setIsLoading(boolean isLoading) {
		// Notifies only on a real change. The notify runs before mIsLoading is updated, so
		// getItemCount still reflects the old state. With 5 items, turning loading on inserts at
		// index 5. Turning it off removes at 6 - 1 = 5. A first call with false just records the
		// state.
		if (mIsLoading == null || mIsLoading != isLoading) {
			if (isLoading) {
				notifyItemInserted(getItemCount());
			} else if (BoxUtils.unbox(mIsLoading)) {
				notifyItemRemoved(getItemCount() - 1);
			}
			mIsLoading = isLoading;
		}
	}

	private static final int ITEM_TYPE_PROGRESS = 0;
	private static final int ITEM_TYPE_CREATE_CLAIM_BUTTON = 1;
	private static final int ITEM_TYPE_CLAIM = 2;
	private static final int ITEM_TYPE_DRAFT = 3;
	private static final String COUNTRY_NORWAY = "NO";

	/**
	 * Giving the binding a lifecycle owner lets LiveData expressions in the layout update while
	 * that owner is active.
	 */
	public static abstract class ViewHolder extends RecyclerView.ViewHolder {
		protected ViewHolder(ViewDataBinding binding, LifecycleOwner lifecycleOwner) {
			super(binding.getRoot());
			binding.setLifecycleOwner(lifecycleOwner);
		}

		abstract void bind(ClaimDraftUnion entity, OngoingClickListener clickListener);
	}

	public static class ProgressViewHolder extends ViewHolder {
		ProgressViewHolder(ViewDataBinding binding, LifecycleOwner lifecycleOwner) {
			super(binding, lifecycleOwner);
		}

		@Override
		void bind(ClaimDraftUnion entity, OngoingClickListener clickListener) {
			// do nothing
		}
	}

	public static class CreateButtonViewHolder extends ViewHolder {
		private final ListItemClaimCreateBinding binding;

		CreateButtonViewHolder(ListItemClaimCreateBinding binding, LifecycleOwner lifecycleOwner) {
			super(binding, lifecycleOwner);
			this.binding = binding;
		}

		@Override
		void bind(ClaimDraftUnion entity, OngoingClickListener clickListener) {
			// The click handler is set again on each bind because holders are recycled.
			binding.container.setOnClickListener(view -> clickListener.onCreateClaimClick());
		}
	}

	public static class ClaimViewHolder extends ViewHolder {
		final ListItemClaimCardBinding binding;
		private final String currency;
		private final boolean isNorwegian;

		ClaimViewHolder(ListItemClaimCardBinding binding,
						String currency, boolean isNorwegian, LifecycleOwner lifecycleOwner) {
			super(binding, lifecycleOwner);
			this.binding = binding;
			this.currency = currency;
			this.isNorwegian = isNorwegian;
		}

		@Override
		void bind(ClaimDraftUnion entity, OngoingClickListener clickListener) {
			// An entity without its own currency falls back to the salary currency passed to the
			// adapter.
			binding.setModel(new ClaimModel(entity.claimStatus, entity._header, entity._amount,
				entity._currency != null ? entity._currency : currency, entity.claimType, entity._date, entity.claimEndDate,
				isNorwegian));
			binding.container.setOnClickListener(
				view -> clickListener.onClaimClick(entity._id, entity.claimType));
			// Approval also forwards travelTypeOptions, which the draft approval path does not
			// send.
			binding.sendForApproval.setOnClickListener(view ->
				clickListener.onClaimSendForApprovalClick(entity._id,
					entity.claimType, entity.travelTypeOptions));
		}
	}

	public static class ClaimModel {
		/**
		 * One Calendar is shared by every ClaimModel, and haveTime overwrites its time on each
		 * call.
		 */
		private static final Calendar sCalendar = Calendar.getInstance();
		public final String status;
		public final String header;
		public final double amount;
		public final String currency;
		public final String type;
		public final String date;

		public ClaimModel(String status, String header, double amount, String currency,
						  String type, Date dateFrom, Date dateTo, boolean isNorwegian) {
			this.status = status;
			this.header = header;
			this.amount = amount;
			this.currency = currency;
			this.type = type;

			// Norwegian users always see a range. Others see a single short date only for claims
			// of type "expense" (any case), and a range for every other type, such as "Travel".
			if (isNorwegian) {
				date = formatRange(dateFrom, dateTo);
			} else {
				if ("expense".equalsIgnoreCase(type)) {
					date = DateFormatter.formatDateShortMonthShort(dateFrom);
				} else {
					date = formatRange(dateFrom, dateTo);
				}
			}
		}

		private static String formatRange(Date dateFrom, Date dateTo) {
			// The pattern with the trailing "t" is chosen only when both ends carry a time of day.
			// dateFrom must be non-null here because haveTime calls setTime on it.
			return DateFormatter.formatRange(dateFrom, dateTo,
				haveTime(dateFrom) && dateTo != null && haveTime(dateTo) ? "dsmst" : "dsms");
		}

		private static boolean haveTime(Date date) {
			sCalendar.setTime(date);
			// Seconds are not checked, so 09:30 counts as having a time, while 00:00:45 and exact
			// midnight do not.
			return sCalendar.get(Calendar.HOUR_OF_DAY) > 0 || sCalendar.get(Calendar.MINUTE) > 0 ||
				sCalendar.get(Calendar.MILLISECOND) > 0;
		}
	}

	public static class DraftViewHolder extends ViewHolder {

		private final ListItemDraftBinding binding;
		private final String salaryCurrency;

		DraftViewHolder(ListItemDraftBinding binding, LifecycleOwner lifecycleOwner,
						String salaryCurrency) {
			super(binding, lifecycleOwner);
			this.binding = binding;
			this.salaryCurrency = salaryCurrency;
		}

		@Override
		void bind(ClaimDraftUnion entity, OngoingClickListener clickListener) {
			// Matched ignoring case, the same way the diff callback reads draftType.
			boolean isExpense = "Expense".equalsIgnoreCase(entity.draftType);

			// The primary amount is labelled with the entity's salaryCurrency, and the converted
			// amount uses the entity's own currency. Kilometers and attachment flag are unboxed to
			// primitives for the model.
			@SuppressWarnings("UnboxingWithoutCheck")
			DraftModel model = new DraftModel(isExpense, entity._header,
				entity.draftSubtitle, entity._amount, entity.salaryCurrency,
				entity.draftCurrencyAmount, entity._currency,
				BoxUtils.unbox(entity.draftKilometers),
				BoxUtils.unbox(entity.draftHasAttachment));

			binding.setModel(model);
			binding.container.setOnClickListener(
				view -> clickListener.onDraftClick(entity.draftItemId, entity.draftType));
			// Both draft callbacks pass draftItemId, not the union's _id that the diff callback
			// uses for identity.
			binding.sendForApproval.setOnClickListener(view ->
				clickListener.onDraftSendForApprovalClick(
					entity.draftItemId, entity.draftType, entity._date, entity._employmentId));
		}
	}

	/**
	 * Read-only values the draft layout binds to. secondAmount stays a Double so a draft without a
	 * converted amount can keep it null.
	 */
	public static class DraftModel {
		public final boolean isExpense;
		public final String header;
		public final String subtitle;
		public final double amount;
		public final String amountUnit;
		public final Double secondAmount;
		public final String secondAmountUnit;
		public final int kilometers;
		public final boolean hasAttachment;

		DraftModel(boolean isExpense, String header, String subtitle, double amount,
				   String amountUnit, Double secondAmount, String secondAmountUnit, int kilometers,
				   boolean hasAttachment) {
			this.isExpense = isExpense;
			this.header = header;
			this.subtitle = subtitle;
			this.amount = amount;
			this.amountUnit = amountUnit;
			this.secondAmount = secondAmount;
			this.secondAmountUnit = secondAmountUnit;
			this.kilometers = kilometers;
			this.hasAttachment = hasAttachment;
		}
	}

	/**
	 * Callbacks fired by the row click handlers. Ids and types come straight from the bound
	 * entity.
	 */
	interface OngoingClickListener {
		void onCreateClaimClick();

		void onDraftClick(int reportItemId, String type);

		void onClaimClick(int claimId, String type);

		void onDraftSendForApprovalClick(int draftId, String type, Date date, String employmentId);

		void onClaimSendForApprovalClick(int claimId, String type, long travelTypeOptionsConsts);
	}

}
