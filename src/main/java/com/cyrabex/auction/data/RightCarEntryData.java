/*
 * Carries twenty string fields about one car in an entry list and is serializable for transport.
 * It has no declared constructor, so every field starts as null until its setter is called. A null
 * field must therefore be expected by any code that reads one before the list is fully filled. All
 * values, amounts included, stay as text, and the class does no parsing or checking. Each field
 * has its own getter and setter, and no method touches more than one field.
 */
package com.cyrabex.auction.data;

import java.io.Serializable;

public class RightCarEntryData implements Serializable
{
	/**
	 * auctionGb has no initial value and no check on what it holds.
	 */
	private String auctionGb;
	/**
	 * Both amounts are strings, so comparing them as text can mislead: "900" sorts after "1000".
	 * Parse them before comparing.
	 */
	private String i_iBidAmt;		//경매에서 정해진낙찰가
	private String i_iBidUsrAmt;	//경매에서 사용자의 최고비드가
	private String i_iSeq;
	private String i_sAucCd;		//경매코드
	private String i_sBidUsrYn;	//경매참가여부
	private String i_sCarCd;		//차량번호
	private String i_sDamage;	//손상플래그
	private String i_sDvml;		//미등록플래그
	private String i_sEntryCd;	//출품번호
	/**
	 * i_sEntryNo and i_sEntryCd are separate fields, and setting one does not change the other.
	 */
	private String i_sEntryNo;
	private String i_sExhuQty;	//배기량
	private String i_sFullFilePath;	//사진경로
	/**
	 * i_sLike, like every field here, is stored exactly as given by its setter.
	 */
	private String i_sLike;
	private String i_sMakeNm;		//제조업체명
	private String i_sModelNm;	//모델명
	private String i_sPyyYy;		//연식
	private String i_sSellerType;
	/**
	 * i_sflagDvml is independent of i_sDvml; each must be set through its own setter.
	 */
	private String i_sflagDvml;
	private String i_sfuelTypeNm;	//연료

	/**
	 * Getters return the stored reference, or null when the matching setter was never called.
	 * JavaBeans-style binding takes its property names from these accessor names, so renaming one
	 * changes the property name it sees.
	 */
	public String getAuctionGb()
	{
		return this.auctionGb;
	}

	public String getI_iBidAmt()
	{
		return this.i_iBidAmt;
	}

	public String getI_iBidUsrAmt()
	{
		return this.i_iBidUsrAmt;
	}

	public String getI_iSeq()
	{
		return this.i_iSeq;
	}

	public String getI_sAucCd()
	{
		return this.i_sAucCd;
	}

	public String getI_sBidUsrYn()
	{
		return this.i_sBidUsrYn;
	}

	public String getI_sCarCd()
	{
		return this.i_sCarCd;
	}

	public String getI_sDamage()
	{
		return this.i_sDamage;
	}

	public String getI_sDvml()
	{
		return this.i_sDvml;
	}

	public String getI_sEntryCd()
	{
		return this.i_sEntryCd;
	}

	public String getI_sEntryNo()
	{
		return this.i_sEntryNo;
	}

	public String getI_sExhuQty()
	{
		return this.i_sExhuQty;
	}

	public String getI_sFullFilePath()
	{
		return this.i_sFullFilePath;
	}

	public String getI_sLike() {
		return i_sLike;
	}

	public String getI_sMakeNm()
	{
		return this.i_sMakeNm;
	}

	public String getI_sModelNm()
	{
		return this.i_sModelNm;
	}

	public String getI_sPyyYy()
	{
		return this.i_sPyyYy;
	}

	public String getI_sSellerType()
	{
		return this.i_sSellerType;
	}

	public String getI_sflagDvml()
	{
		return this.i_sflagDvml;
	}

	public String getI_sfuelTypeNm()
	{
		return this.i_sfuelTypeNm;
	}

	/**
	 * Setters assign their argument without checks and accept null, which makes a field read as
	 * unset again.
	 */
	public void setAuctionGb(String auctionGb)
	{
		this.auctionGb = auctionGb;
	}

	public void setI_iBidAmt(String i_iBidAmt)
	{
		this.i_iBidAmt = i_iBidAmt;
	}

	public void setI_iBidUsrAmt(String i_iBidUsrAmt)
	{
		this.i_iBidUsrAmt = i_iBidUsrAmt;
	}

	public void setI_iSeq(String i_iSeq)
	{
		this.i_iSeq = i_iSeq;
	}

	public void setI_sAucCd(String i_sAucCd)
	{
		this.i_sAucCd = i_sAucCd;
	}

	public void setI_sBidUsrYn(String i_sBidUsrYn)
	{
		this.i_sBidUsrYn = i_sBidUsrYn;
	}

	public void setI_sCarCd(String i_sCarCd)
	{
		this.i_sCarCd = i_sCarCd;
	}

	public void setI_sDamage(String i_sDamage)
	{
		this.i_sDamage = i_sDamage;
	}

	public void setI_sDvml(String i_sDvml)
	{
		this.i_sDvml = i_sDvml;
	}

	public void setI_sEntryCd(String i_sEntryCd)
	{
		this.i_sEntryCd = i_sEntryCd;
	}

	public void setI_sEntryNo(String i_sEntryNo)
	{
		this.i_sEntryNo = i_sEntryNo;
	}

	public void setI_sExhuQty(String i_sExhuQty)
	{
		this.i_sExhuQty = i_sExhuQty;
	}

	public void setI_sFullFilePath(String i_sFullFilePath)
	{
		this.i_sFullFilePath = i_sFullFilePath;
	}

	public void setI_sLike(String i_sLike) {
		this.i_sLike = i_sLike;
	}

	public void setI_sMakeNm(String i_sMakeNm)
	{
		this.i_sMakeNm = i_sMakeNm;
	}

	public void setI_sModelNm(String i_sModelNm)
	{
		this.i_sModelNm = i_sModelNm;
	}

	public void setI_sPyyYy(String i_sPyyYy)
	{
		this.i_sPyyYy = i_sPyyYy;
	}

	public void setI_sSellerType(String i_sSellerType)
	{
		this.i_sSellerType = i_sSellerType;
	}

	public void setI_sflagDvml(String i_sflagDvml)
	{
		this.i_sflagDvml = i_sflagDvml;
	}

	public void setI_sfuelTypeNm(String i_sfuelTypeNm)
	{
		this.i_sfuelTypeNm = i_sfuelTypeNm;
	}
}
