/*
 * Walks a Context's wrapper chain down to the Activity it wraps.
 */
package com.cyrabex.auction.ui.compose.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object CommonClass {

    fun Context.findActivity(): Activity {

        var context = this

        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }

        // Reached when a base context that is not a wrapper is hit before any Activity.
        throw IllegalStateException("no activity")
    }
}
