/*
 * Draws section header text above list children whose provider returns a title, reusing the
 * inflated header layout from its parent. The TitleProvider serves as both Condition and title
 * source, and DefaultTitleProvider decorates only positions with a non-empty title. An optional
 * flag adds extra space above each header.
 */
package com.velralin.view.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;

public class SectionDecoration extends ConditionalViewItemDecoration {
    private final TitleProvider mTitleProvider;
    private final boolean mWithTopMargin;

    public SectionDecoration(Context context, TitleProvider titleProvider, boolean withTopMargin) {
        super(context, R.layout.view_section_header_decoration, titleProvider);

        mTitleProvider = titleProvider;
        mWithTopMargin = withTopMargin;
    }

    public SectionDecoration(Context context, TitleProvider titleProvider) {
        this(context, titleProvider, false);
    }

    @Override
    protected void applyOffset(Rect outRect, View child, RecyclerView parent, RecyclerView.State state, int position) {
        super.applyOffset(outRect, child, parent, state, position);
        if (mWithTopMargin) {
            // Added after super so the margin sits on top of the header height, e.g. a 48px header
            // plus a 16px margin reserves 64.
            outRect.top += (int) child.getContext().getResources().getDimension(R.dimen.activity_margin);
        }
    }

    @Override
    protected void drawDecoration(Canvas canvas, RecyclerView parent, RecyclerView.State state, View child, int position) {
        View sectionHeaderView = getView(parent);
        // One header view is shared by all sections, so its text is reset for each position before
        // super draws it.
        TextView textView = sectionHeaderView.findViewById(R.id.title);
        textView.setText(mTitleProvider.getSectionTitle(position));
        super.drawDecoration(canvas, parent, state, child, position);
    }

    public interface TitleProvider extends Condition {
        String getSectionTitle(int position);
    }

    public static abstract class DefaultTitleProvider implements TitleProvider {
        @Override
        public boolean decorate(int position) {
            return !TextUtils.isEmpty(getSectionTitle(position));
        }
    }
}
