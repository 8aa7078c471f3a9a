package com.cyrabex.auction.socket.codec;

import androidx.annotation.NonNull;

/**
 * Client-to-server frame body: aucNo(2), entryNo(4), gb(1), then UTF-8 extraData. At least 7
 * bytes on the wire.
 */
public class AuctionRequestPacket {

	public byte cmd;
	public int aucNo;
	public String entryNo; // four byte
	public int gb;
	public String extraData;

	public AuctionRequestPacket(byte cmd, int aucNo, String entryNo, int gb, String extraData) {
		super();
		this.cmd = cmd;
		this.aucNo = aucNo;
		this.entryNo = entryNo;
		this.gb = gb;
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
	 * Counts chars, not UTF-8 bytes. The encoder only tests it against zero, so null and empty
	 * both mean no extra data is sent.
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

	@NonNull
	@Override
	public String toString() {
		return "AuctionRequestPacket [cmd=" + cmd + ", aucNo=" + aucNo + ", entryNo=" + entryNo + ", gb=" + gb + ", extraData=" + extraData + "]";
	}
}
