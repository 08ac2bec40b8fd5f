/*
 * Header row that passes one string to the head variable of the multi-line header layout's
 * binding.
 */
package com.velralin.modules.home.links.cells;

import com.velralin.R;
import com.velralin.databinding.ListItemHeaderMultipleLinesBinding;

public class HeaderLinkGroupCell implements Cell<ListItemHeaderMultipleLinesBinding> {

    private String mText;

    public HeaderLinkGroupCell(String text) {
        mText = text;
    }

    @Override
    public void toBind(ListItemHeaderMultipleLinesBinding viewBinding) {
        viewBinding.setHead(mText);
    }

    @Override
    public int getLayout() {
        return R.layout.list_item_header_multiple_lines;
    }
}
