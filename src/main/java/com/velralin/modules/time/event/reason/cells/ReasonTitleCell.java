/*
 * A header row for the reason list. It holds a fixed title string and hands itself to the
 * list_item_reason_title binding so the layout can read getTitle; unbinding has nothing to
 * release.
 */
package com.velralin.modules.time.event.reason.cells;

import com.velralin.R;
import com.velralin.common.list.DataBindingView;
import com.velralin.databinding.ListItemReasonTitleBinding;

public class ReasonTitleCell implements DataBindingView<ListItemReasonTitleBinding> {
    private final String mTitle;
    public ReasonTitleCell(String title) {
        mTitle = title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_reason_title;
    }

    @Override
    public void bind(ListItemReasonTitleBinding binding) {
        // The binding keeps a reference to this cell, so the layout always reads the title given
        // at construction.
        binding.setCell(this);
    }

    @Override
    public void unbind(ListItemReasonTitleBinding binding) {

    }

    public String getTitle() {
        return mTitle;
    }
}
