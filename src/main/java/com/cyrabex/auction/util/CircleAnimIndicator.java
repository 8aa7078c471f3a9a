/*
 * Shows a row of dot images for a page indicator inside a layout inflated from view_indicator.
 * createDotPanel must run before pageSelcted, because it builds the dots array and the root's
 * children, and it selects dot 0. pageSelcted swaps image resources so only the dot at the given
 * index shows the selected drawable. The scale helpers run only when animDuration is positive, and
 * they record each view's selected state in a tag keyed by its id.
 */
package com.cyrabex.auction.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrabex.auction.R;

/**
 * CircleIndicator 구현 클래스
 */
public class CircleAnimIndicator extends LinearLayout {
    public int unselectedResId;
    public int selectedResId;
    /**
     * Applied to all four sides of each dot; setItemMargin affects only dots created by a later
     * createDotPanel call.
     */
    public int itemMargin = 10; // px
    /**
     * Zero or negative turns defaultAnim and selectAnim into no-ops.
     */
    public int animDuration = 0;
    /**
     * Stays null until createDotPanel runs, so calling pageSelcted earlier throws
     * NullPointerException.
     */
    public ImageView[] dots;

    public LinearLayout rootLayout;
    public Context context;


    public CircleAnimIndicator(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CircleAnimIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CircleAnimIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attach set to false and then added explicitly; rootLayout is found inside
        // it and is the parent that receives the dots.
        View view = inflater.inflate(R.layout.view_indicator, this, false);
        addView(view);
        this.rootLayout = view.findViewById(R.id.l_lay_root);
    }

    public void createDotPanel(int count, int unselectedResId, int selectedResId, int img_size) {
        // 기존에 뷰를 초기화 한다.
        if (rootLayout != null && rootLayout.getChildCount() > 0) {
            rootLayout.removeAllViews();
        }

        // 선택되지 않은 이미지 결정
        this.unselectedResId = unselectedResId;

        // 선택된 이미지 결정
        this.selectedResId = selectedResId;

        // A count of 0 gives an empty array, so pageSelcted(0) then changes nothing. A negative
        // count throws NegativeArraySizeException.
        dots = new ImageView[count];

        for (int i = 0; i < count; i++) {
            dots[i] = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // A positive img_size gives square dots of that many pixels; otherwise each dot wraps
            // its drawable.
            if (img_size > 0)
                params = new LinearLayout.LayoutParams(img_size, img_size);

            params.topMargin = itemMargin;
            params.bottomMargin = itemMargin;
            params.leftMargin = itemMargin;
            params.rightMargin = itemMargin;
            params.gravity = android.view.Gravity.CENTER;

            dots[i].setLayoutParams(params);
            dots[i].setImageResource(unselectedResId);
            // Starts each dot with the not-selected flag, the same tag that defaultAnim and
            // selectAnim later overwrite.
            dots[i].setTag(dots[i].getId(), false);
            rootLayout.addView(dots[i]);
        }

        // 0 번쨰 이미지를 선택한 이미지로 변경한다.
        pageSelcted(0);
    }

    // 애니메이션 초기화
    public void defaultAnim(View view, float frompivot, float toPivot) {
        if (animDuration <= 0)
            return;

        // Scales both axes from frompivot to toPivot around the view's center (0.5 relative to
        // itself). Fill-after keeps the final scale once the animation ends.
        Animation animation = new ScaleAnimation(frompivot, toPivot, frompivot, toPivot, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(animDuration);
        view.startAnimation(animation);
        // Marks the view as not selected, the counterpart of selectAnim's true.
        view.setTag(view.getId(), false);
    }

    public void pageSelcted(int current) {
        // Every dot is reset on each call. An index outside 0..length-1 leaves all dots unselected
        // instead of throwing.
        for (int i = 0; i < dots.length; i++) {
            if (i == current) {
                dots[i].setImageResource(selectedResId);
            } else {
                dots[i].setImageResource(unselectedResId);
            }
        }
    }

    // 선택된 엘리먼트에 애니메이션 적용
    public void selectAnim(View view, float frompivot, float toPivot) {
        if (animDuration <= 0)
            return;

        Animation animation = new ScaleAnimation(frompivot, toPivot, frompivot, toPivot, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(animDuration);
        view.startAnimation(animation);
        view.setTag(view.getId(), true);
    }

    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    public void setBgColor(int color) {
        // Colors the inflated root layout, not this outer LinearLayout.
        rootLayout.setBackgroundColor(color);
    }

    public void setItemMargin(int margin) {
        itemMargin = margin;
    }
}
