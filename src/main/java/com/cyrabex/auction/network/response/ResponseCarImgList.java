/*
 * Reply carrying car image strings in the field named data, which the getter and setter expose as
 * the car image list.
 */
package com.cyrabex.auction.network.response;

import java.util.ArrayList;

public class ResponseCarImgList extends BaseResponse {
    private ArrayList<String> data;

    public ResponseCarImgList() {
    }

    public ArrayList<String> getCarImgList() {
        return data;
    }

    public void setCarImgList(ArrayList<String> car_img_list) {
        this.data = car_img_list;
    }
}
