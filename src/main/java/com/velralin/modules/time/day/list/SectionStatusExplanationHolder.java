/*
 * Info-message row for a status explanation. The item's string resource id is resolved with the
 * row's context and set as the binding value.
 */
package com.velralin.modules.time.day.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velralin.databinding.ViewInfoMessageBinding;
import com.velralin.modules.time.day.data.StatusExplanation;

public class SectionStatusExplanationHolder extends DayItemViewHolder<ViewInfoMessageBinding, StatusExplanation> {

    static SectionStatusExplanationHolder create(LayoutInflater inflater, ViewGroup parent) {
        ViewInfoMessageBinding binding
                = ViewInfoMessageBinding.inflate(inflater, parent, false);
        return new SectionStatusExplanationHolder(binding);
    }

    private SectionStatusExplanationHolder(ViewInfoMessageBinding binding) {
        super(binding);
    }

    @Override
    public void bindTo(final StatusExplanation item) {
        // getStatusExplanationRes must return a valid string resource id, otherwise getString
        // throws Resources.NotFoundException.
        getBinding().setValue(getContext().getString(item.getStatusExplanationRes()));
        getBinding().executePendingBindings();
    }
}
