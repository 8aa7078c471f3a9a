/*
 * Holds one auction response: command byte, auction number, entry number, gb, price, next entry
 * number and an optional message. AuctionResponseDecoder builds it and AuctionResponseEncoder
 * reads it through the getters.
 */
package com.cyrabex.auction.socket.codec;

import androidx.annotation.NonNull;

public class AuctionResponsePacket {

	public byte cmd;
	/**
	 * Only the low 16 bits are sent, and the decoder reads them back unsigned, so values from 0 to
	 * 65535 survive the round trip.
	 */
	public int aucNo;
	public String entryNo;
	/**
	 * Only the low 8 bits are sent, and the decoder reads them as a signed byte, so 200 comes back
	 * as -56.
	 */
	public int gb;
	public int price;
	public String nextEntryNo; // four byte
	public String extraData;

	public AuctionResponsePacket() {
	}

	public AuctionResponsePacket(byte cmd, int aucNo, String entryNo, int gb, int price, String nextEntryNo, String extraData) {
		super();
		this.cmd = cmd;
		this.aucNo = aucNo;
		this.entryNo = entryNo;
		this.gb = gb;
		this.price = price;
		this.nextEntryNo = nextEntryNo;
		this.extraData = extraData;
	}

	public int getAucNo() {
		return aucNo;
	}

	public byte getCmd() {
		return cmd;
	}

	public String getEntryNo() {
		return entryNo;
	}

	/**
	 * Counts characters, not UTF-8 bytes. "가" gives 1 although it encodes to 3 bytes, and null or
	 * "" gives 0. The encoder only checks whether this is above 0.
	 */
	public int getExtraDataLength() {
		if (extraData == null || "".equals(extraData)) {
			return 0;
		}
		return extraData.length();
	}

	public String getExtratData() {
		return extraData;
	}

	public int getGb() {
		return gb;
	}

	public String getNextEntryNo() {
		return nextEntryNo;
	}

	public int getPrice() {
		return price;
	}

	public void setAucNo(int aucNo) {
		this.aucNo = aucNo;
	}

	public void setCmd(byte cmd) {
		this.cmd = cmd;
	}

	public void setEntryNo(String entryNo) {
		this.entryNo = entryNo;
	}

	public void setExtraData(String extraData) {
		this.extraData = extraData;
	}

	public void setGb(int gb) {
		this.gb = gb;
	}

	public void setNextEntryNo(String nextEntryNo) {
		this.nextEntryNo = nextEntryNo;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	@NonNull
	@Override
	public String toString() {
		return "AuctionResponsePacket [cmd=" + cmd + ", aucNo=" + aucNo + ", entryNo=" + entryNo + ", gb=" + gb + ", price=" + price + ", nextEntryNo=" + nextEntryNo
				+ ", extraData=" + extraData + "]";
	}
}
