package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyrabex.auction.R
import com.cyrabex.auction.ui.color_white
import com.cyrabex.auction.ui.color_dd1f26
import com.cyrabex.auction.ui.color_1a1a1a
import com.cyrabex.auction.ui.color_cc333333
import com.cyrabex.auction.ui.color_0075d6
import com.cyrabex.auction.ui.color_71bfff
import com.cyrabex.auction.ui.color_e7f4ff
import com.cyrabex.auction.ui.color_787070
import com.cyrabex.auction.ui.color_dddddd
import com.cyrabex.auction.ui.color_f7f7f7
import com.cyrabex.auction.ui.color_9b9292
import com.cyrabex.auction.ui.color_0c0d0e
import com.cyrabex.auction.ui.color_0e0c0c
import com.cyrabex.auction.ui.compose.common.dpToSp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

//컨텐츠 Column
@OptIn(ExperimentalGlideComposeApi::class)
internal val MainCarItemCardContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.background(color_white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //이미지
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio((1024f / 768f)),
            contentAlignment = Alignment.Center
        ) {
            //차량 이미지
            GlideImage(
                modifier = Modifier.fillMaxSize(),
                model = "https://files.example/proxy-files/2024/2/1/82367537-fa0f-4e59-ab97-576a5704dd76.jpg",
                contentScale = ContentScale.Crop,
                contentDescription = null
            )
            //Inspected
            Image(
                modifier = Modifier.align(Alignment.TopStart),
                painter = painterResource(R.drawable.ic_inspected),
                contentDescription = null,
            )
            //NEW, HOT
            Row(
                modifier = Modifier
                    .padding(top = 5.dp, end = 5.dp)
                    .align(Alignment.TopEnd),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                //NEW
                Text(
                    modifier = Modifier
                        .background(color_dd1f26, RoundedCornerShape(2.dp))
                        .padding(horizontal = 4.dp, vertical = 0.dp),
                    text = stringResource(R.string.common_new),
                    fontSize = dpToSp(10.dp),
                    fontWeight = FontWeight.Normal,
                    color = color_white
                )
                //HOT
                Row(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .background(color_1a1a1a, RoundedCornerShape(2.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    //불 이미지
                    Image(
                        painter = painterResource(R.drawable.ic_fire),
                        contentDescription = null
                    )
                    //HOT
                    Text(
                        modifier = Modifier.padding(start = 2.dp),
                        text = stringResource(R.string.item_badge_hot_item),
                        fontSize = dpToSp(10.dp),
                        fontWeight = FontWeight.Normal,
                        color = color_white
                    )
                }
            }
            //유튜브, 매매 방식 정보
            Row(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(top = 5.dp, end = 5.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                //유튜브 이미지
                Image(
                    modifier = Modifier
                        .padding(start = 5.dp, bottom = 8.dp)
                        .width(20.dp)
                        .aspectRatio(1024f / 768f),
                    painter = painterResource(R.drawable.ic_circle_youtube),
                    contentDescription = null,
                )
                //60+
                Text(
                    modifier = Modifier
                        .background(color_cc333333, RoundedCornerShape(2.dp))
                        .padding(horizontal = 4.dp, vertical = 0.dp),
                    text = "60+",
                    fontSize = dpToSp(10.dp),
                    fontWeight = FontWeight.Normal,
                    color = color_white
                )
                //RORO 등 매매방식
                Text(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .background(color_cc333333, RoundedCornerShape(2.dp))
                        .padding(horizontal = 4.dp, vertical = 0.dp),
                    text = stringResource(R.string.common_roro),
                    fontSize = dpToSp(10.dp),
                    fontWeight = FontWeight.Normal,
                    color = color_white
                )
            }
        }
        //검은색 텍스트 (제목)
        Text(
            modifier = Modifier.padding(top = 12.dp),
            text = "2015 Renault Samsung SM3 Neo",
            fontSize = dpToSp(16.dp),
            fontWeight = FontWeight.Medium,
            color = color_0c0d0e,
            lineHeight = dpToSp(18.dp)
        )
        //뱃지들 (RunDrive, 외관등급 등)
        Row(
            modifier = Modifier.padding(top = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            //RUN&DRIVE
            BadgeUI(
                "Run&Drive",
                color_0075d6,
                color_71bfff,
                color_e7f4ff
            )
            //간격
            Spacer(modifier = Modifier.width(10.dp))
            //외관등급
            BadgeUI(
                "(NORMAL WEAR) RUST",
                color_787070,
                color_dddddd,
                color_f7f7f7
            )
            //간격
            Spacer(modifier = Modifier.width(10.dp))
            //...개 남음
            Text(
                text = "+1",
                fontSize = dpToSp(11.dp),
                color = color_9b9292
            )
        }
        //배기량, 연료, 주행거리, 핸들 위치 및 가격
        Row(
            modifier = Modifier.padding(top = 10.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            //좌측 상세 컨텐츠
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp),//컨텐츠간 간격
                horizontalAlignment = Alignment.Start
            ) {
                //2696 CC
                ContentUI(painterResource(R.drawable.icon_item_cc), "2,696cc")
                //Diesel
                ContentUI(painterResource(R.drawable.ic_item_engine), "Diesel")
                //380,640 km
                ContentUI(painterResource(R.drawable.ic_item_meter), "380,640km")
                //LHD
                ContentUI(painterResource(R.drawable.ic_item_handle), "LHD")
            }
            //하단정렬, 오른쪽 가격 등 컨텐츠
            Column(
                modifier = Modifier.align(Alignment.Bottom),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.End
            ) {
                //현재 입찰가
                Text(
                    text = stringResource(R.string.item_current_bid),
                    fontSize = dpToSp(11.dp),
                    fontWeight = FontWeight.Normal,
                    color = color_9b9292
                )
                //가격
                Text(
                    text = "USD 3,500",
                    fontSize = dpToSp(20.dp),
                    fontWeight = FontWeight.Medium,
                    color = color_0e0c0c
                )
                //참가 버튼
                Text(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .background(color_dd1f26, RoundedCornerShape(2.dp))
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    text = stringResource(R.string.auction_bid_now),
                    fontSize = dpToSp(12.dp),
                    fontWeight = FontWeight.Medium,
                    color = color_white
                )
            }
        }
    }
}
