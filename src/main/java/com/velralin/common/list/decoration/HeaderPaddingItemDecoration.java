/*
 * Reserves mPadding pixels above the adapter item at position 0 and paints that gap in a solid
 * color. getItemOffsets sets the top offset, and onDraw draws a cached plain View into the gap at
 * the first child's decorated top. Both methods share that view, which createView builds on first
 * use.
 */
package com.velralin.common.list.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class HeaderPaddingItemDecoration extends RecyclerView.ItemDecoration {

  private final int mPadding;
  private final int mColor;

  /**
   * Built once by createView and then reused, so its width stays the parent's measured width at
   * that first call.
   */
  private View mView;

  private final Rect mOutBounds = new Rect();

  public HeaderPaddingItemDecoration(int padding, @ColorRes int color) {
    mPadding = padding;
    mColor = color;
  }

  @Override
  public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    if (parent.getChildCount() > 0) {
      View firstChild = parent.getChildAt(0);
      // The gap is drawn only while position 0 is attached as the first child; after it scrolls
      // away nothing is drawn.
      if (parent.getChildAdapterPosition(firstChild) == 0) {
        c.save();
        final View header = createView(parent);
        mOutBounds.setEmpty();
        // Decorated bounds include the top offset, so top is where the gap begins; for example, a
        // child at y=56 with padding 16 and no margins gives top 40, and the view fills 40 to 56.
        parent.getDecoratedBoundsWithMargins(firstChild, mOutBounds);
        c.translate(0, mOutBounds.top);
        header.draw(c);
        c.restore();
      }
    }
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    if (parent.getChildAdapterPosition(view) == 0) {
      createView(parent);
      // Only position 0 gets a top offset, and every other side is zeroed.
      outRect.top = mPadding;
    } else {
      outRect.top = 0;
    }

    outRect.left = 0;
    outRect.right = 0;
    outRect.bottom = 0;
  }

  private View createView(View parentView) {
    if (mView == null) {
      View view = new View(parentView.getContext());

      view.setBackgroundColor(ContextCompat.getColor(parentView.getContext(), mColor));
      view.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        mPadding));

      // The view is never attached to a hierarchy, so it is laid out by hand; without bounds, draw
      // would render nothing.
      view.layout(0, 0, parentView.getMeasuredWidth(), mPadding);
      view.setDrawingCacheEnabled(true);
      mView = view;
    }

    return mView;
  }
}
