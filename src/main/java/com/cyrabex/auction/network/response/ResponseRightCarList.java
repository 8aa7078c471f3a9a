/*
 * Reply whose payload is a single EntryObject in the field data, passed through getData and
 * setData unchanged.
 */
package com.cyrabex.auction.network.response;

import com.cyrabex.auction.data.EntryObject;

public class ResponseRightCarList extends BaseResponse {
    private EntryObject data;

    public ResponseRightCarList() {
    }
    public EntryObject getData() {
        return data;
    }

    public void setData(EntryObject data) {
        this.data = data;
    }
}
