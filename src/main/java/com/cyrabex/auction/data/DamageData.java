/*
 * Pairs a car status string with a damage detail string. The constructor sets both, and each can
 * be replaced later through its own setter; neither value is checked.
 */
package com.cyrabex.auction.data;

public class DamageData {

	private String carStatus;
	private String damageDetailData;

	public DamageData(String carStatus, String damageDetailData)
	{
		this.carStatus = carStatus;
		this.damageDetailData = damageDetailData;
	}

	public String getCarStatus()
	{
		return carStatus;
	}

	public String getDamageDetailData()
	{
		return damageDetailData;
	}

	public void setCarStatus(String carStatus)
	{
		this.carStatus = carStatus;
	}

	public void setDamageDetailData(String damageDetailData)
	{
		this.damageDetailData = damageDetailData;
	}

}
