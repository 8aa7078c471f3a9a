/*
 * Reads wall-clock time as epoch milliseconds through a single object.
 */
package com.cyrabex.auction.util

object TimeUtil {
    fun getCurrentTimeMillis() = System.currentTimeMillis()
}
