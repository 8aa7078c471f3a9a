package com.cyrabex.auction.ui.compose.menu

/**
 * 인덱스에 해당하는 항목에 key 함수를 적용한 값을 반환합니다.
 */
class ShippingKeyLookup(
    private val function: (String) -> Any,
    private val list: List<String>
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException unless index lies in 0 until list.size.
     */
    override fun invoke(index: Int): Any {
        return function(list[index])
    }
}
