/*
 * Shrinks a view linearly from targetHeight to zero, then hides it with GONE on the final frame.
 */
package com.cyrabex.auction.util

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation(val view: View, private val targetHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            view.layoutParams.height =
                interpolatedTime.times(targetHeight).let { (targetHeight - it).toInt() }
            view.requestLayout()
        }
    }
}
