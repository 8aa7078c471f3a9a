package com.cyrabex.auction.network.response

import java.io.Serializable

/**
 * 매각차량등록 Save
 * */
data class ResponseSaveCarInfo(
    var cancelPaper: SaveImageModel, // 말소 증명서류
    var registPaper: SaveImageModel, // 등록정보서류
    var year: String, // 연식
    var otherModelNm: String, // 기타 모델
    var engineType: String, // 엔진타입
    var etcAirbag: String, // 사이드 및 커튼에어백
    var model: SaveModel, // 모델
    var carNm: String, // 차량명
    var transmission: String, // 변속기
    var carType: String, // 차량타입
    var carNo: String, // 차량번호
    var youtubeUrl: String, // 주행영상URL
    var subModel: SaveSubModel, // 세부모델
    var warningLight: String, // 경고등
    var damageList: ArrayList<String>, // 파손경력
    var odometerType: String, // 주행거리 키로수/마일
    var engineVolume: String, // 배기량
    var odometer: String, // 주행거리
    var carStatus: String, // 차량상태
    var maker: SaveMaker, // 메이커
    var driveType: String, // 구동방식
    var consulting: String, // 컨설팅
    var hopeAmt: String, // 희망금액
    var isKey: String, // 키 여부
    var steering: String, // 핸들
    var isStart: String, // 시동 여부
    var isRoro: String, // 루로
    var driverAirbag: String, // 운전석에어백
    var fuelType: String, // 연료타입
    var passenger: String, // 탑승인원
    var isTop: String, // 탑 여부
    var otherSubModelNm: String, // 기타 세부모델
    var cylinder: String, // 실린더
    var assistAirbag: String, // 동승석에어백
    var comment: String, // 차량코멘트
    var imageList: ArrayList<SaveImageModel> // 사진리스트
) : BaseResponse(), Serializable {

    /**
     * No-argument constructor that builds an instance with every field non-null: empty strings,
     * empty lists and fresh nested models. engineVolume, odometer and hopeAmt start at "0" instead
     * of "". Arguments are positional, so reordering the primary constructor's parameters would
     * silently assign these defaults to the wrong String fields.
     */
    constructor() : this(
        SaveImageModel(),
        SaveImageModel(),
        "",
        "",
        "",
        "",
        SaveModel(),
        "",
        "",
        "",
        "",
        "",
        SaveSubModel(),
        "",
        ArrayList(),
        "",
        "0",
        "0",
        "",
        SaveMaker(),
        "",
        "",
        "0",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        ArrayList()
    )
}
