/*
 * Link row for text groups; the whole row is the click target, and a click reports this cell's
 * link to the shared listener.
 */
package com.velralin.modules.home.links.cells;

import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.home.links.LinksAdapter;
import com.velralin.modules.home.links.data.Link;

public class TextLinkCell extends LinkCell {

    public TextLinkCell(Link link, LinksAdapter.OnLinkItemClickListener listener) {
        super(link, listener);
    }

    @Override
    public void toBind(ViewDataBinding viewBinding) {
        super.toBind(viewBinding);

        // A recycled view gets a new listener on each bind, replacing the old one, so a click
        // always reports the link bound last.
        viewBinding.getRoot().setOnClickListener(v -> getListener().onLinkItemClick(getLink()));
    }

    @Override
    public int getLayout() {
        return R.layout.list_item_text_link;
    }
}
