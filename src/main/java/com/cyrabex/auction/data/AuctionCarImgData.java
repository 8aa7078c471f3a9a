/*
 * Serializable holder for a single path string, set and read only through its accessor pair.
 */
package com.cyrabex.auction.data;

import java.io.Serializable;

public class AuctionCarImgData implements Serializable
{
	private String carImgPath;
	
	
	public String getCarImgPath() {
		return carImgPath;
	}
	public void setCarImgPath(String carImgPath) {
		this.carImgPath = carImgPath;
	}
}
