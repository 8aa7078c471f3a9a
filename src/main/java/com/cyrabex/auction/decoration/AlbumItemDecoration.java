/*
 * Sets RecyclerView item offsets by adapter position parity: even positions get sideMargin on the
 * left and evenRightMargin on the right, odd positions get no left margin and sideMargin on the
 * right, and every item gets topMargin above.
 */
package com.cyrabex.auction.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrabex.auction.R;

public class AlbumItemDecoration extends RecyclerView.ItemDecoration {

    public final int sideMargin, evenRightMargin, topMargin;

    public AlbumItemDecoration(Context context) {
        sideMargin = context.getResources().getDimensionPixelOffset(R.dimen.auction_margin_20);
        evenRightMargin = context.getResources().getDimensionPixelOffset(R.dimen.auction_margin_10);
        topMargin = context.getResources().getDimensionPixelOffset(R.dimen.auction_margin_20);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // A view with no adapter position yields -1, and -1 % 2 is -1 in Java, so it takes the odd
        // branch.
        int remainder = (itemPosition % 2);
        if (remainder == 0) {
            outRect.right = evenRightMargin;
            outRect.left = sideMargin;
        } else {
            outRect.right = sideMargin;
            outRect.left = 0;
        }
        outRect.top = topMargin;
    }

}
