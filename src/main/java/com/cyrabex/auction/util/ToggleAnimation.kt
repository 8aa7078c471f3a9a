/*
 * Gives show/hide helpers: collapse shrinks a view through CollapseAnimation, and expand toggles a
 * layout's visibility under a bottom slide transition.
 */
package com.cyrabex.auction.util

import android.os.Build
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi

class ToggleAnimation {
    companion object {
        fun collapse(view: View) {
            // Needs a measured view; an unmeasured one yields zero height and therefore zero
            // duration.
            val originHeight = view.measuredHeight

            val collapseAnimation = CollapseAnimation(view, originHeight)
            // The duration is one millisecond per dp; for example, 600 px at density 3 lasts 200
            // ms.
            collapseAnimation.duration =
                (originHeight / view.context.resources.displayMetrics.density).toLong()
            view.startAnimation(collapseAnimation)
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        fun expand(view: RelativeLayout, target: Int, isExpandable: Boolean) {
            val transition: Transition = Slide(Gravity.BOTTOM)

            transition.setDuration(200)
            // Limits the slide to the child view whose id is target.
            transition.addTarget(target)

            // Must be called before the visibility change so the next layout pass is animated. A
            // false flag hides the layout instead.
            TransitionManager.beginDelayedTransition(view, transition)
            if (isExpandable) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }
}
