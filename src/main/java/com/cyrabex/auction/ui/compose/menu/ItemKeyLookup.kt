package com.cyrabex.auction.ui.compose.menu

// Maps a list index to the key of the item at that index.
class ItemKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside items throws IndexOutOfBoundsException instead of returning a key.
        return key.invoke(items[index])
    }
}
