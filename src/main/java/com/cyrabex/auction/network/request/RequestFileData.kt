/*
 * Holds one vehicle entry as a mutable record: identifiers, maker and model codes with names,
 * specs such as odometer and engine volume, damage and airbag fields, an asking amount, and lists
 * of car images, erasure documents and registration documents. Every property is a var with a
 * default, so callers can start from an empty instance and fill fields step by step, and
 * Serializable lets the whole record pass through Java serialization.
 */
package com.cyrabex.auction.network.request

import com.cyrabex.auction.network.response.DamageList
import java.io.Serializable

/**
 * Since every parameter has a default, Kotlin also emits a no-argument constructor on the JVM.
 * Strings start empty, numbers at 0 and lists empty, except consulting, which starts at "Y".
 * Serializing succeeds only if each element in damageList, imgList, docList and carList is itself
 * Serializable; otherwise writing throws NotSerializableException.
 */
data class RequestFileData(
    var isSave: Boolean = false,
    var entryCd: String = "",
    var entryUserCd: String = "",
    var carCd: String = "",
    var youtubeUrl: String = "",
    var year: String = "",              //등록연식
    var makerCd: String = "",
    var makerNm: String = "",
    var modelCd: String = "",
    var modelNm: String = "",
    var subModelCd: String = "",
    var subModelNm: String = "",
    var carNm: String = "",
    var isTopColumn: String = "",
    var isTop: String = "",
    var carNo: String = "",
    var otherModelNm: String = "",
    var otherSubModelNm: String = "",
    var odometer: Int = 0,
    var odometerType: String = "",
    var fuelType: String = "",
    var engineVolume: Int = 0,
    var engineType: String = "",
    var cylinder: String = "",
    var steering: String = "",
    var isKey: String = "",
    var driveType: String = "",
    var passenger: String = "",
    var transmission: String = "",
    var carType: String = "",
    var carStatus: String = "",
    var isStart: String = "",
    var isRoro: String = "",
    var damageList: ArrayList<DamageList> = arrayListOf(),  //프레임 파손
    var damageCodeList: ArrayList<String> = arrayListOf(),  //기타 파손내역
    var driverAirbag: String = "",
    var assistAirbag: String = "",
    var etcAirbag: String = "",
    var warningLight: String = "",
    var comment: String = "",
    var hopeAmt: Int = 0,
    var consulting: String = "Y",
    var isTemp: String = "",
    var imgDelList: ArrayList<String> = arrayListOf(),
    var imgList: ArrayList<RequestImageList> = arrayListOf(),  //차량 이미지
    var docList: ArrayList<ErasureImageList> = arrayListOf(),  //말소등록증
    var carList: ArrayList<CarRegistrationImageList> = arrayListOf()    //자동차등록증
): Serializable
