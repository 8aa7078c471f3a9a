/*
 * A ScrollView that either scrolls normally or, when scrolling is turned off, does not scroll and
 * instead reports long vertical drags to a ScrollListener. The enableScrolling flag picks the path
 * in onTouchEvent. On the disabled path, the touch fields carry state from the first ACTION_MOVE
 * of a gesture to its ACTION_UP and are cleared afterwards. A listener must be set through
 * setScrollListener before a drag of more than 50 pixels ends while scrolling is off, or the
 * callback throws NullPointerException.
 */
package com.cyrabex.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.cyrabex.auction.interfaces.ScrollListener;

public class CustomScrollView extends ScrollView {

    /**
     * Read through isEnableScrolling on every touch event, so changing it takes effect from the
     * next event.
     */
    public boolean enableScrolling = true;

    public boolean firstMove = true;
    public boolean moved = false;
    public boolean flagged = false;
    /**
     * Vertical touch positions in view pixels, as returned by MotionEvent.getY.
     */
    public float touchDownY = 0, touchUpY = 0;

    public ScrollListener scrollListener;

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context) {
        super(context);
    }

    public boolean isEnableScrolling() {
        return enableScrolling;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isEnableScrolling()) {
            return super.onTouchEvent(ev);
        } else {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    moved = true;
                    if (firstMove) {
                        // The start point is taken from the first move event, not from
                        // ACTION_DOWN, so any travel before that first move is not counted.
                        touchDownY = ev.getY();
                        firstMove = false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    touchUpY = ev.getY();
                    // Restored here so that the next gesture records a fresh start point on its
                    // first move.
                    firstMove = true;
                    if (moved) {
                        // 아래로 스크롤 up
                        if (touchDownY > touchUpY) {
                            // For example, a start at y=300 and a lift at y=220 give 80, which is
                            // more than 50, so onScrollState(false) is called; a gap of exactly 50
                            // fires nothing.
                            if (touchDownY - touchUpY > 50) {
                                scrollListener.onScrollState(false);
                            }
                        }
                        // 위로 스크롤 down
                        else if (touchDownY < touchUpY) {
                            if (touchUpY - touchDownY > 50) {
                                scrollListener.onScrollState(true);
                            }
                        }
                    }

                    touchDownY = 0;
                    touchUpY = 0;
                    flagged = false;
                    break;
            }

            // On this path false is returned for every action, so this view consumes nothing and
            // does not scroll itself.
            return false;
        }
    }

    public void setEnableScrolling(boolean enableScrolling) {
        this.enableScrolling = enableScrolling;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
