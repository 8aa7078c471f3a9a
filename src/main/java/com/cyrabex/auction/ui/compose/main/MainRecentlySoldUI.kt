/*
 * Draws a recently sold section: a title row followed by a horizontally scrolling row of
 * fixed-size sale cards. MainRecentlySoldUI builds the title by formatting the main_recently_sold
 * string with the fixed argument "Chile", and passes an empty lambda as the title's trailing
 * block. Each of the ten row slots calls RecentlySoldItemUI with no arguments, so every card shows
 * the same image, model text and price.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_0c0d0e
import com.cyrabex.auction.ui.color_d9d9d9
import com.cyrabex.auction.ui.compose.common.dpToSp

// 최근 낙찰된 차량 UI
@Composable
fun MainRecentlySoldUI() {
    // Only vertical padding is set here; the 15dp horizontal inset comes from the row's
    // contentPadding, so cards can scroll through that inset instead of being clipped 15dp in.
    Column(
        modifier = Modifier.padding(horizontal = 0.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // 타이틀 문구
        MainTitleUI(title = stringResource(id = R.string.main_recently_sold, "Chile"), true) {

        }
        // 최근 낙찰된 차량 리스트
        LazyRow(modifier = Modifier
            .padding(top = 10.dp),
            contentPadding = PaddingValues(horizontal = 15.dp),
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            content = {
                items(10) {
                    // The slot index is ignored, so all ten items are identical; the 10dp spacedBy
                    // gap goes only between items, not before the first or after the last.
                    RecentlySoldItemUI()
                }
            })
    }
}

// 낙찰된 차량 아이템 정보
@Composable
fun RecentlySoldItemUI() {
    // The column and the image Card share the 156dp width, so the 1dp border, drawn inside that
    // width, frames the image edge to edge. The price Text fills the width so TextAlign.End puts
    // it at the right.
    Column(
        modifier = Modifier
            .width(156.dp)
            .border(BorderStroke(1.dp, color_d9d9d9)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // 차량 이미지
        Card(
            modifier = Modifier
                .width(156.dp)
                .height(106.dp),
            shape = MaterialTheme.shapes.medium.copy(CornerSize(0.dp)),
            content = ComposableSingletonsMainRecentlySoldUI.soldCarImage)
        // 차량 제조업체/연식/모델명
        Text(
            modifier = Modifier.padding(10.dp),
            text = "2009 Hyundai LF Sonata",
            style = TextStyle(color = color_0c0d0e, fontSize = dpToSp(dp = 15.dp), fontWeight = FontWeight.Normal)
        )
        // 차량 가격 정보
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            textAlign = TextAlign.End,
            text = "USD 3,500",
            style = TextStyle(color = color_0c0d0e, fontSize = dpToSp(dp = 18.dp), fontWeight = FontWeight.Bold)
        )
    }
}
