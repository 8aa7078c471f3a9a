/*
 * Content-type function that gives null for every item it receives.
 */
package com.cyrabex.auction.ui.compose.menu

object ItemContentTypeDefault : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
