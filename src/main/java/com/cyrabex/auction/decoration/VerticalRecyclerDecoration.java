/*
 * Puts itemSpacing below each RecyclerView item except the last, so spacing appears only between
 * items.
 */
package com.cyrabex.auction.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalRecyclerDecoration extends RecyclerView.ItemDecoration {

    public final int itemSpacing;

    public VerticalRecyclerDecoration(int itemSpacing) {
        super();
        this.itemSpacing = itemSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect, so with 3 items positions 0 and 1 get itemSpacing below
        // and position 2 gets none.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);

        if (position < state.getItemCount() - 1) {
            outRect.bottom = itemSpacing;
        }
    }

}
