/*
 * Animates a view's height inside a RelativeLayout between zero and a target height, growing it
 * for EXPAND and shrinking it for COLLAPSE. The constructor records the view's current height as
 * the target, then sets the starting height and makes the view visible; setHeight can replace the
 * target before the animation runs. applyTransformation scales the height on each frame. On the
 * last frame it hands an expanded view back to WRAP_CONTENT or hides a collapsed one.
 */
package com.cyrabex.auction.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public class ImageViewPagerCustomAnimation extends Animation {
    public View view;
    public int defaultHeight;
    public int state;

    public RelativeLayout.LayoutParams params;

    public static final int EXPAND = 0;
    public static final int COLLAPSE = 1;


    public ImageViewPagerCustomAnimation(View view, int duration, int state) {

        super();

        setDuration(duration);

        this.view = view;
        // Read before the layout params change below; a view that has not yet been laid out gives
        // 0 here.
        defaultHeight = view.getHeight();

        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        this.params = params;

        this.state = state;
        if(this.state == EXPAND){
            params.height = 0;
        }else{
            params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        }
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if (interpolatedTime < 1) {
            if(this.state == EXPAND){
                // Height scales linearly with time, e.g. a target of 300 at time 0.4 gives 120
                // while expanding and 180 while collapsing.
                params.height = (int)(defaultHeight * interpolatedTime);
            }else{
                params.height = (int)(defaultHeight * (1 - interpolatedTime));
            }
            view.requestLayout();
        } else {
            if(this.state == EXPAND){
                params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }else{
                view.setVisibility(View.GONE);
            }
        }
    }

    public int getHeight() {
        return view.getHeight();
    }

    public void setHeight(int height) {
        this.defaultHeight = height;
    }
}
