/*
 * Binds one calculation-result row, setting title and value text on a background that alternates
 * with the result's internal index. The adapter creates it for RESULT items.
 */
package com.velralin.modules.time.day.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.velralin.R;
import com.velralin.databinding.ListItemDayViewResultBinding;
import com.velralin.modules.time.day.data.CalcResult;

public class SectionCalcResultHolder extends DayItemViewHolder<ListItemDayViewResultBinding, CalcResult> {

    static SectionCalcResultHolder create(LayoutInflater inflater, ViewGroup parent) {
        ListItemDayViewResultBinding binding
                = ListItemDayViewResultBinding.inflate(inflater, parent, false);
        return new SectionCalcResultHolder(binding);
    }

    private SectionCalcResultHolder(ListItemDayViewResultBinding binding) {
        super(binding);
    }

    /**
     * An even index gets R.color.even and an odd one R.color.odd, e.g. 0, 2 and 4 are even. The
     * stripes follow getInternalIndex, not the adapter position, so other rows between results do
     * not shift the pattern.
     */
    @Override
    public void bindTo(final CalcResult calcResult) {
        //record background color
        getBinding().resultLayout.setBackgroundColor(ContextCompat.getColor(getContext(),
                (calcResult.getInternalIndex() % 2 == 0) ? R.color.even : R.color.odd));

        //record title
        getBinding().title.setText(calcResult.getTitle());

        //record value
        getBinding().value.setText(calcResult.getValue());

        //draw changes
        getBinding().executePendingBindings();
    }

}
