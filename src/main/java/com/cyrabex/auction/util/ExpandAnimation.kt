/*
 * Grows a view from zero to targetHeight; view is lateinit and must be assigned before the
 * animation starts.
 */
package com.cyrabex.auction.util

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandAnimation : Animation() {
    lateinit var view: View
    var targetHeight: Int = 0

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // Midway, 400 at 0.5 gives 200; the last frame uses WRAP_CONTENT so the view fits its
        // content.
        view.layoutParams.height =
            if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else interpolatedTime.times(
                targetHeight
            ).toInt()
        view.requestLayout()
    }
}
