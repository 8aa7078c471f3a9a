package com.cyrabex.auction.ui.compose.menu

// Maps a list index to the content type of the item at that index.
class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // index must be within items; the returned content type may be null.
        return contentType.invoke(items[index])
    }
}
