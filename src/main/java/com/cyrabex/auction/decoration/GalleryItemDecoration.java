/*
 * Sets RecyclerView item offsets in a repeating cycle of three adapter positions, with
 * bottomMargin under every item and the side margins chosen by position % 3.
 */
package com.cyrabex.auction.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrabex.auction.R;

public class GalleryItemDecoration extends RecyclerView.ItemDecoration {

    public final int bottomMargin, middleMargin, edgeMargin;

    public GalleryItemDecoration(Context context) {
        bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.auction_margin_3);
        middleMargin = context.getResources().getDimensionPixelOffset(R.dimen.auction_margin_1);
        edgeMargin = context.getResources().getDimensionPixelOffset(R.dimen.auction_margin_2);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition == 1) {
            outRect.right = outRect.left = middleMargin;
        } else {
            // Example: positions 0, 1, 2 get (left 0, right edgeMargin), (middleMargin on both
            // sides), (left edgeMargin, right 0), and 3, 4, 5 repeat the cycle; a view with no
            // adapter position gives -1 % 3 = -1 and lands in the last case.
            int remainder = itemPosition % 3;
            if (remainder == 1) {
                outRect.right = outRect.left = middleMargin;
            } else {
                if (remainder == 0) {
                    outRect.left = 0;
                    outRect.right = edgeMargin;
                } else {
                    outRect.left = edgeMargin;
                    outRect.right = 0;
                }
            }
        }
        outRect.bottom = bottomMargin;
    }

}
