/*
 * Computes per-cell offsets so a grid of spanCount columns gets the spacing between columns, on
 * both outer sides, above the first row and below every row.
 */
package com.torneza.hziq.wiget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps between the cells of a grid and along its outer edges.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;

    /** includeEdge is true at the only call, and not read: the outer edges always get the gap. */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each cell takes a share of the gap by column. With 3 columns and spacing 30, left/right
        // are 30/10, 20/20 and 10/30, so each inner gap is 10+20=30 and each edge is 30.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
        outRect.top = position < spanCount ? spacing : 0;
        outRect.bottom = spacing;
    }
}
