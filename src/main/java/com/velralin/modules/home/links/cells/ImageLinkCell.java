/*
 * Link row for image groups; it inflates the image link layout and reports clicks on the layout's
 * link view to the shared listener.
 */
package com.velralin.modules.home.links.cells;

import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.databinding.ListItemImageLinkBinding;
import com.velralin.modules.home.links.LinksAdapter;
import com.velralin.modules.home.links.data.Link;

public class ImageLinkCell extends LinkCell {

    public ImageLinkCell(Link link, LinksAdapter.OnLinkItemClickListener listener) {
        super(link, listener);
    }

    @Override
    public void toBind(ViewDataBinding viewBinding) {
        // The cast relies on the binding having been inflated from getLayout's layout; the shared
        // link variable is set before the click handler is attached.
        super.toBind(viewBinding);

        ((ListItemImageLinkBinding) viewBinding).link.setOnClickListener(v -> getListener().onLinkItemClick(getLink()));
    }

    @Override
    public int getLayout() {
        return R.layout.list_item_image_link;
    }
}
