/*
 * Reply for a live auction lookup, adding an auction date, an auction status and a server date to
 * the BaseResponse fields.
 */
package com.cyrabex.auction.network.response;

public class ResponseLiveAuction extends BaseResponse {
    private String auctionDate;
    private String auctionStatus;
    /**
     * Kept as a plain string; no date parsing or time zone handling happens here.
     */
    private String serverDate;

    public String getAuctionDate() {
        return auctionDate;
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public String getServerDate() {
        return serverDate;
    }

    public void setAuctionDate(String auction_date) {
        this.auctionDate = auction_date;
    }

    public void setAuctionStatus(String auction_status) {
        this.auctionStatus = auction_status;
    }

    public void setServerDate(String server_date) {
        this.serverDate = server_date;
    }
}
