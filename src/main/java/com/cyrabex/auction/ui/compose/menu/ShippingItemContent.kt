/*
 * Draws one entry of a string list as a drop-down menu row whose click handler is built from the
 * shared view model, that same entry and the context.
 */
package com.cyrabex.auction.ui.compose.menu

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cyrabex.auction.ui.viewmodel.main.MenuViewModel

/**
 * 목록의 한 항목을 드롭다운 메뉴 항목으로 그립니다.
 */
class ShippingItemContent(
    private val list: List<String>,
    private val model: MenuViewModel,
    private val context: Context
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within the list, or the lookup throws; only the label is shown, with
        // sub and extra text null.
        MenuDropDownContentUI(
            content = list[index],
            subText = null,
            extraText = null,
            onClickEvent = MenuLabelRouteClick(model, list[index], context)
        )
    }
}
