/*
 * Keeps one entry as a set of strings that travels as a single '^'-separated record. setData
 * splits a packet's extra data into pieces and assigns them by position, and toString joins the
 * same fields back in the same order. The two methods share one slot layout, 0 to 42. A field
 * added or moved in one must be matched in the other, or every later slot shifts. Other code reads
 * and writes single fields through plain accessors that neither convert nor check values.
 */
package com.cyrabex.auction.data;

import com.cyrabex.auction.socket.codec.AuctionResponsePacket;

import java.io.Serializable;

/**
 * Every field is a String, so default Java serialization covers the whole object.
 * AuctionResponsePacket is needed only as setData's parameter type.
 */
public class EntryData implements Serializable
{
	/**
	 * Most fields start as "", so a fresh object writes empty slots rather than null for them in
	 * toString. The fields with other initial values are noted below.
	 */
	private String auctionCode = "";
	/**
	 * entryCd starts as "0000", and so does entryNum further down. An object never filled from a
	 * packet therefore writes "0000" in slots 1 and 3.
	 */
	private String entryCd = "0000";
	private String carCd = "";
	private String carName = "";
	private String carStatusNm = "";
	private String carYear = "";
	private String carKm = "";
	private String carMission = "";
	private String carMakeNm = "";
	private String carModelNm = "";
	private String carEngineNm = "";
	private String carFuel = "";
	private String carDriveTypeNm = "";
	private String carCylinder = "";
	private String carIsKey = "";
	private String carYYMMDD = "";
	private String carStartPrice = "";
	private String carHopePrice = "";
	private String auctionResult = "";
	/**
	 * sbidPrice starts as "0", as do tmp_absent and tmp_interest. Those are the values the getters
	 * return until setData or a setter replaces them.
	 */
	private String sbidPrice = "0";
	private String sbidID = "";
	private String bAbsentNum = "";
	private String carPhotoUrl = "";

	private String ownerCd = "";
	private String tmp_absent = "0";
	private String tmp_interest = "0";
	private String ownerNm = "";

	/**
	 * Slots 28 to 31 of the record; the text is stored as received with no parsing here.
	 */
	private String damages = "";
	private String flagEngine = "";
	private String flagDriverAirBag = "";
	private String flagAssistantAirBag = "";

	/**
	 * nSeq is slot 32 and imgCount slot 33. Both are strings, so a count must be parsed by whoever
	 * needs it as a number.
	 */
	private String nSeq  = "";

	private String imgCount = "";

	private String engineVolume = "";
	private String steeringWheel = "";
	private String comments = "";
	/**
	 * sellType, flagEtcAirBag, passenger and flagWarningLight fill slots 37 to 40. They are the
	 * first fields setData leaves untouched when a record has 40 or fewer pieces.
	 */
	private String sellType = "";
	private String flagEtcAirBag = "";
	private String passenger = "";
	private String flagWarningLight = "";
	/**
	 * tempData1 and tempData2 have no initial value, so they stay null until a setter runs or
	 * setData gets at least 41 pieces. Until then, toString writes the text null in slots 41 and
	 * 42 through string concatenation.
	 */
	private String tempData1;
	private String tempData2;

	/**
	 * entryNum is slot 3 of the record, between carCd and carName, even though it is declared
	 * last.
	 */
	private String entryNum = "0000";

	/**
	 * Getters return the stored string as is. Price, mileage and year values are text, so any
	 * arithmetic needs parsing by the caller first.
	 */
	public String getAuctionCode()
	{
		return this.auctionCode;
	}

	public String getAuctionResult()
	{
		return this.auctionResult;
	}

	public String getCarCd()
	{
		return this.carCd;
	}

	public String getCarCylinder() 
	{
		return carCylinder;
	}

	public String getCarDriveTypeNm() 
	{
		return carDriveTypeNm;
	}

	public String getCarEngineNm() 
	{
		return carEngineNm;
	}

	public String getCarFuel() 
	{
		return carFuel;
	}

	public String getCarHopePrice()
	{
		return this.carHopePrice;
	}

	public String getCarIsKey() 
	{
		return carIsKey;
	}

	public String getCarKm() 
	{
		return carKm;
	}

	public String getCarMakeNm() 
	{
		return carMakeNm;
	}

	public String getCarMission() 
	{
		return carMission;
	}

	public String getCarModelNm()
	{
		return this.carModelNm;
	}

	public String getCarName() 
	{
		return carName;
	}

	public String getCarPhotoUrl()
	{
		return this.carPhotoUrl;
	}

	public String getCarStartPrice()
	{
		return this.carStartPrice;
	}

	public String getCarStatusNm()
	{
		return this.carStatusNm;
	}

	public String getCarYYMMDD()
	{
		return this.carYYMMDD;
	}

	public String getCarYear()
	{
		return this.carYear;
	}

	public String getComments() {
		return comments;
	}

	public String getDamages() {
		return damages;
	}

	public String getEngineVolume() {
		return engineVolume;
	}

	public String getEntryCd()
	{
		return this.entryCd;
	}

	public String getEntryNum() {
		return entryNum;
	}

	public String getFlagAssistantAirBag() {
		return flagAssistantAirBag;
	}

	public String getFlagDriverAirBag() {
		return flagDriverAirBag;
	}

	public String getFlagEngine() {
		return flagEngine;
	}


	public String getFlagEtcAirBag() {
		return flagEtcAirBag;
	}


	public String getFlagWarningLight() {
		return flagWarningLight;
	}


	public String getImgCount() {
		return imgCount;
	}


	public String getOwnerCd()
	{
		return this.ownerCd;
	}

	public String getOwnerNm()
	{
		return this.ownerNm;
	}

	public String getPassenger() {
		return passenger;
	}

	public String getSbidID()
	{
		return this.sbidID;
	}

	public String getSbidPrice()
	{
		return this.sbidPrice;
	}

	public String getSellType() {
		return sellType;
	}


	public String getSteeringWheel() {
		return steeringWheel;
	}

	public String getTempData1() {
		return tempData1;
	}


	public String getTempData2() {
		return tempData2;
	}


	public String getTmp_absent()
	{
		return this.tmp_absent;
	}

	public String getTmp_interest()
	{
		return this.tmp_interest;
	}

	public String getbAbsentNum()
	{
		return this.bAbsentNum;
	}

	public String getnSeq()
	{
		return this.nSeq;
	}

	/**
	 * Setters store the argument with no checks, and null is accepted. A value that contains '^'
	 * is written out whole by toString. On a later setData of that text it splits into extra
	 * pieces and pushes every following field one slot along.
	 */
	public void setAuctionCode(String auctionCode)
	{
		this.auctionCode	= auctionCode;
	}

	public void setAuctionResult(String auctionResult)
	{
		this.auctionResult = auctionResult;
	}

	public void setCarCd(String carCd)
	{
		this.carCd = carCd;
	}

	public void setCarCylinder(String carCylinder) 
	{
		this.carCylinder = carCylinder;
	}

	public void setCarDriveTypeNm(String carDriveTypeNm) 
	{
		this.carDriveTypeNm = carDriveTypeNm;
	}

	public void setCarEngineNm(String carEngineNm) 
	{
		this.carEngineNm = carEngineNm;
	}

	public void setCarFuel(String carFuel) 
	{
		this.carFuel = carFuel;
	}

	public void setCarHopePrice(String carHopePrice)
	{
		this.carHopePrice = carHopePrice;
	}

	public void setCarIsKey(String carIsKey) 
	{
		this.carIsKey = carIsKey;
	}

	public void setCarKm(String carKm) 
	{
		this.carKm = carKm;
	}

	public void setCarMakeNm(String carMakeNm)
	{
		this.carMakeNm = carMakeNm;
	}

	public void setCarMission(String carMission) 
	{
		this.carMission = carMission;
	}

	public void setCarModelNm(String carModelNm)
	{
		this.carModelNm = carModelNm;
	}

	public void setCarName(String carName)
	{
		this.carName = carName;
	}

	public void setCarPhotoUrl(String carPhotoUrl)
	{
		this.carPhotoUrl = carPhotoUrl;
	}

	public void setCarStartPrice(String carStartPrice)
	{
		this.carStartPrice = carStartPrice;
	}

	public void setCarStatusNm(String carStatusNm)
	{
		this.carStatusNm = carStatusNm;
	}

	public void setCarYYMMDD(String carYYMMDD)
	{
		this.carYYMMDD = carYYMMDD;
	}

	public void setCarYear(String carYear)
	{
		this.carYear = carYear;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public void setDamages(String damages) {
		this.damages = damages;
	}

	/*
	 * Fills the fields from the '^'-separated extra data of the packet,
	 * in the same order as toString() writes them.
	 */
	public void setData(AuctionResponsePacket pkt)
	{
		// The separator is escaped because split takes a regular expression, and a bare ^ would
		// only match the start of the string. The limit -1 keeps trailing empty pieces, so "A^B^^"
		// gives four elements; field() supplies "" for a tail that is missing altogether.
		String[] data = pkt.getExtratData().split("\\^", -1);

		if(data==null) return;

		// Slots 0 to 36 are always assigned, even when the record is short. With extra data "A",
		// auctionCode becomes "A", and every field through comments becomes "", so entryCd and
		// entryNum lose their "0000" and sbidPrice its "0".
		this.auctionCode		= field(data, 0);
		this.entryCd 			= field(data, 1);
		this.carCd 				= field(data, 2);
		this.entryNum			= field(data, 3);
		this.carName			= field(data, 4);
		this.carStatusNm 		= field(data, 5);
		this.carYear			= field(data, 6);
		this.carKm				= field(data, 7);
		this.carMission			= field(data, 8);
		this.carMakeNm			= field(data, 9);
		this.carModelNm			= field(data, 10);
		this.carEngineNm		= field(data, 11);
		this.carFuel			= field(data, 12);
		this.carDriveTypeNm		= field(data, 13);
		this.carCylinder		= field(data, 14);
		this.carIsKey			= field(data, 15);
		this.carYYMMDD			= field(data, 16);
		this.carStartPrice		= field(data, 17);
		this.carHopePrice		= field(data, 18);
		this.auctionResult		= field(data, 19);
		this.sbidPrice			= field(data, 20);
		this.sbidID				= field(data, 21);
		this.bAbsentNum			= field(data, 22);
		this.carPhotoUrl		= field(data, 23);
		this.ownerCd			= field(data, 24);
		this.tmp_absent			= field(data, 25); //부재중 경매를 물어볼때
		this.tmp_interest		= field(data, 26); //관심차량 체크를 물어볼때
		this.ownerNm            = field(data, 27);
		this.damages			= field(data, 28);
		this.flagEngine			= field(data, 29);
		this.flagDriverAirBag	= field(data, 30);
		this.flagAssistantAirBag = field(data, 31);
		this.nSeq			    = field(data, 32);
		this.imgCount           = field(data, 33);
		this.engineVolume = field(data, 34);
		this.steeringWheel		= field(data, 35);
		this.comments			= field(data, 36);

		// Fields 37 to 42 are read only when there are at least 41 pieces. A shorter record leaves
		// sellType, flagEtcAirBag, passenger, flagWarningLight and both tempData fields as they
		// were. With exactly 41 pieces, tempData1 and tempData2 become "".
		if(data.length>40){
			this.sellType			= field(data, 37);
			this.flagEtcAirBag		= field(data, 38);
			this.passenger			= field(data, 39);
			this.flagWarningLight	= field(data, 40);
			this.tempData1			= field(data, 41);
			this.tempData2			= field(data, 42);
		}
	}

	/**
	 * Returns the piece at index, or "" when the array is shorter. This lets a record with fewer
	 * pieces than fields fill the rest with "" instead of throwing ArrayIndexOutOfBoundsException.
	 * The index must be non-negative; every call passes a constant from 0 to 42.
	 */
	private static String field(String[] data, int index)
	{
		return index < data.length ? data[index] : "";
	}


	public void setEngineVolume(String engineVolume) {
		this.engineVolume = engineVolume;
	}

	public void setEntryCd(String entryCd)
	{
		this.entryCd = entryCd;
	}

	public void setEntryNum(String entryNum) {
		this.entryNum = entryNum;
	}

	public void setFlagAssistantAirBag(String flagAssistantAirBag) {
		this.flagAssistantAirBag = flagAssistantAirBag;
	}

	public void setFlagDriverAirBag(String flagDriverAirBag) {
		this.flagDriverAirBag = flagDriverAirBag;
	}

	public void setFlagEngine(String flagEngine) {
		this.flagEngine = flagEngine;
	}

	public void setFlagEtcAirBag(String flagEtcAirBag) {
		this.flagEtcAirBag = flagEtcAirBag;
	}

	public void setFlagWarningLight(String flagWarningLight) {
		this.flagWarningLight = flagWarningLight;
	}

	public void setImgCount(String imgCount) {
		this.imgCount = imgCount;
	}


	public void setOwnerCd(String ownerCd)
	{
		this.ownerCd = ownerCd;
	}

	public void setOwnerNm(String ownerNm)
	{
		this.ownerNm = ownerNm;
	}

	public void setPassenger(String passenger) {
		this.passenger = passenger;
	}

	public void setSbidID(String sbidID)
	{
		this.sbidID = sbidID;
	}

	public void setSbidPrice(String sbidPrice)
	{
		this.sbidPrice = sbidPrice;
	}

	public void setSellType(String sellType) {
		this.sellType = sellType;
	}

	public void setSteeringWheel(String steeringWheel) {
		this.steeringWheel = steeringWheel;
	}

	public void setTempData1(String tempData1) {
		this.tempData1 = tempData1;
	}

	public void setTempData2(String tempData2) {
		this.tempData2 = tempData2;
	}

	public void setTmp_absent(String tmp_absent)
	{
		this.tmp_absent = tmp_absent;
	}

	public void setTmp_interest(String tmp_interest)
	{
		this.tmp_interest = tmp_interest;
	}

	public void setbAbsentNum(String bAbsentNum)
	{
		this.bAbsentNum = bAbsentNum;
	}

	public void setnSeq(String nSeq)
	{
		this.nSeq = nSeq;
	}

	@Override
	public String toString()
	{
		// Writes all 43 fields joined by 42 '^' separators, in setData's slot order. A fresh
		// object begins "^0000^^0000^", from auctionCode "", entryCd "0000", carCd "" and entryNum
		// "0000". Feeding this output back to setData gives 43 pieces, which is more than 40, so
		// every slot is restored. A null tempData comes back as the string "null".
		return	auctionCode+"^" +entryCd+"^" +carCd+"^" +entryNum+"^"+carName+"^"+
				carStatusNm+"^"+carYear+"^"+carKm+"^"+carMission+"^"+
				carMakeNm+"^"+carModelNm+"^"+carEngineNm+"^"+carFuel+"^"+
				carDriveTypeNm+"^"+carCylinder+"^"+carIsKey+"^"+carYYMMDD+"^"+
				carStartPrice+"^"+carHopePrice+"^"+auctionResult+"^"+sbidPrice+"^"+
				sbidID+"^"+bAbsentNum+"^"+carPhotoUrl+"^"+ownerCd+"^"+
				tmp_absent +"^"+tmp_interest+"^"+ownerNm+"^"+damages+"^"+flagEngine+"^"+
				flagDriverAirBag+"^"+flagAssistantAirBag+"^"+nSeq+"^"+imgCount+"^" +
				engineVolume+"^"+steeringWheel+"^"+comments+"^" +sellType+"^" +
				flagEtcAirBag+"^"+passenger+"^"+flagWarningLight+"^"+tempData1+"^"+tempData2;
	}
}
