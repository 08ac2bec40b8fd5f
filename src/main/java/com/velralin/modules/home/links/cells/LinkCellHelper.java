/*
 * Chooses the link row class for a group type, so that callers do not pick a layout themselves.
 */
package com.velralin.modules.home.links.cells;

import androidx.annotation.NonNull;

import com.velralin.modules.home.links.LinksAdapter;
import com.velralin.modules.home.links.data.GroupType;
import com.velralin.modules.home.links.data.Link;

@SuppressWarnings("unused")
public final class LinkCellHelper {

    public static LinkCell createLinkCellByType(@NonNull Link link,
            int type,
            LinksAdapter.OnLinkItemClickListener listener) {
        // Only IMAGE gets an image cell; TEXT and any other int value fall back to a text cell.
        if (type == GroupType.IMAGE) {
            return new ImageLinkCell(link, listener);
        }
        return new TextLinkCell(link, listener);
    }

}
