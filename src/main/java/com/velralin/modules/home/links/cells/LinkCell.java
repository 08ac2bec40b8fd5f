/*
 * Shared base for link rows: it holds one Link and one click listener, and it binds the link
 * through the generic BR.link variable. Because of that, any layout a subclass returns must
 * declare a variable named link.
 */
package com.velralin.modules.home.links.cells;

import androidx.databinding.ViewDataBinding;

import com.velralin.BR;
import com.velralin.modules.home.links.LinksAdapter;
import com.velralin.modules.home.links.data.Link;

public abstract class LinkCell implements Cell<ViewDataBinding> {

    private Link mLink;

    /**
     * Final, so every click from this cell reaches the listener given at construction.
     */
    private final LinksAdapter.OnLinkItemClickListener mListener;

    public LinkCell(Link link, LinksAdapter.OnLinkItemClickListener listener) {
        mLink = link;
        mListener = listener;
    }

    public LinksAdapter.OnLinkItemClickListener getListener() {
        return mListener;
    }

    public Link getLink() {
        return mLink;
    }

    @Override
    public void toBind(ViewDataBinding viewBinding) {
        // data binding variable id of the link
        viewBinding.setVariable(BR.link, mLink);
    }
}
