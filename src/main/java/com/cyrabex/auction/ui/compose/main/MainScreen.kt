/*
 * Builds the main screen as one LazyColumn that fills the screen on a white background. It stacks
 * a fixed sequence of section composables with TextBlockUI copy between them. Navigation requests
 * leave the screen only through moveScreenEvent.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.cyrabex.auction.ui.viewmodel.main.MainViewModel
import com.cyrabex.auction.ui.color_white

@Composable
fun MainScreen(
    model: MainViewModel = hiltViewModel(),
    moveScreenEvent: (String) -> Unit = {}
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color_white)
    ) {
        item {
            // The top bar's String goes unchanged to moveScreenEvent, so with the default empty
            // lambda those taps do nothing.
            MainTopAppBarUI { moveScreenEvent(it) }
        }
        item() {
            mainBannerLambda()
        }
        item{
            // TextBlockUI takes nine, two or one strings across this list, so this item order
            // fixes which copy sits beside which section.
            TextBlockUI("우리만 왔어요!", "보통의 중고차 매물과는 완전히 다른!", "15,000+", "유일한 차량 보유 수", "5,000", "특별한 차량 정보 데이터", "월", "50회", "이상의 개인화 옵션",)
        }
        item {
            MainRentalAuctionUI()
        }
        item{
            TextBlockUI("기존의 중고차 경매와는?", "기존의 중고차 경매 공간에서,", "우리는 진/가짜 판정이라는", "복잡한 과정을 생략할 수 있었습니다.", "진/가짜 판정", "중고차 경매의 레몬 시장 효과를 평정한 혁신적인 판정 기술\n진(Green), 가(Red), 미판정(Blue)", "정보의 비대칭성", "구매 후 판정과 접근성의 제한 등에서 오는", "정보의 비대칭성을 개선할 수 있었습니다.",)
        }
        item {
            MainFindByMakesUI()
        }
        item{
            TextBlockUI("중고차가 축복받은")
        }
        item{
            // Within a lazy item the height is unbounded, so fillMaxSize only stretches the width
            // to centre ImageUIMedium, and the image sets the height.
            Column(modifier = Modifier.fillMaxSize().background(color_white), horizontalAlignment = Alignment.CenterHorizontally ) {
                ImageUIMedium()
            }
        }
        item {
            MainRecentlySoldUI()
        }
        item{
            TextBlockUI("미친 중고차 큐레이션 서비스!","안목에 대한 의심이 없는")
        }
        item {
            MainLessThan5YearsUI()
        }
        item {
            mainCrashedVehiclesLambda()
        }
        item{
            MainCustomersSayUI()
        }
        item {
            MainLiveAuctionUI()
        }
    }
}
