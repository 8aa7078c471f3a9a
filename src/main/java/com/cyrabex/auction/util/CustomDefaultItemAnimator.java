/*
 * Replaces the RecyclerView add animation with a slide up from below and shortens moves to 200 ms;
 * remove and change animations stay as in DefaultItemAnimator.
 */
package com.cyrabex.auction.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public class CustomDefaultItemAnimator extends DefaultItemAnimator {

    public long addDuration = 500;

    public CustomDefaultItemAnimator() {
        super();

        setMoveDuration(200);
    }
    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {

        View view = holder.itemView;
        // Places the item 1.2 times its own height below its slot and slides it up into place over
        // 250 ms, starting immediately within this call.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.2f, Animation.RELATIVE_TO_SELF, 0.0f);

        animation.setDuration(250);
        animation.setStartOffset(0);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Reports the add as finished, so that RecyclerView stops treating the holder as
                // animating and can end its animation pass.
                dispatchAddFinished(holder);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);

        return true;
    }

    @Override
    public void setMoveDuration(long moveDuration) {
        super.setMoveDuration(moveDuration);
    }

}
