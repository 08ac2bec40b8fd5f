/*
 * A list cell that wraps one reason model for the list_item_reason layout. It shows the reason's
 * text, description and type, plus a latest-used flag, and reports taps back to a listener with
 * the wrapped model. bind passes the cell itself to the binding, so the layout reads these getters
 * and calls onClick; unbind does nothing.
 */
package com.velralin.modules.time.event.reason.cells;

import com.velralin.R;
import com.velralin.common.list.DataBindingView;
import com.velralin.databinding.ListItemReasonBinding;
import com.velralin.modules.time.event.data.reason.ReasonModel;

public class ReasonCell implements DataBindingView<ListItemReasonBinding> {

    public interface OnClick {
        void onClick(ReasonModel reason);
    }
    private final ReasonModel mReasonModel;
    private final OnClick mOnClickListener;

    public final boolean mLatestUsed;

    public ReasonCell(ReasonModel reason, OnClick onClickListener, boolean latestUsed) {
        mReasonModel = reason;
        mOnClickListener = onClickListener;
        mLatestUsed = latestUsed;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_reason;
    }

    @Override
    public void bind(ListItemReasonBinding binding) {
        binding.setCell(this);
    }

    /**
     * Passes the wrapped model, not the cell, to the listener. The listener is used without a null
     * check, so the constructor must receive a non-null one.
     */
    public void onClick() {
        mOnClickListener.onClick(mReasonModel);
    }

    @Override
    public void unbind(ListItemReasonBinding binding) {
    }

    public String getTitle() {
        return mReasonModel.text;
    }

    public String getDescription() {
        return mReasonModel.description;
    }

    public String getType() {
        return mReasonModel.type;
    }

    public boolean getIsLatestUsed() {
        return mLatestUsed;
    }
}
