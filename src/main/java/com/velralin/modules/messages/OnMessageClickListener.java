package com.velralin.modules.messages;

import com.velralin.common.paging.PagingListAdapter;
import com.velralin.db.entities.Message;

interface OnMessageClickListener extends PagingListAdapter.OnItemClickListener<Message> {

    /**
     * Called when the trailing "view all" row is tapped.
     */
    void onViewAllClick();
}
