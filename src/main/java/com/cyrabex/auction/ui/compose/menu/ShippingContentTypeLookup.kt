package com.cyrabex.auction.ui.compose.menu

/**
 * 인덱스에 해당하는 항목에 contentType 함수를 적용한 값을 반환합니다.
 */
class ShippingContentTypeLookup(
    private val function: (String) -> Any?,
    private val list: List<String>
) : (Int) -> Any? {
    /**
     * An index outside list bounds throws; a null result is passed through.
     */
    override fun invoke(index: Int): Any? {
        return function(list[index])
    }
}
