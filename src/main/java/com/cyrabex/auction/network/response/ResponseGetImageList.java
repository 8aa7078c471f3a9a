/*
 * Reply whose payload is a list of ImageListData in the field list; the getter returns that same
 * list, and null until one is set.
 */
package com.cyrabex.auction.network.response;

import com.cyrabex.auction.data.ImageListData;

import java.util.ArrayList;

public class ResponseGetImageList extends BaseResponse {
    private ArrayList<ImageListData> list;

    public ResponseGetImageList() {
    }

    public ArrayList<ImageListData> getList() {
        return list;
    }

    public void setList(ArrayList<ImageListData> car_img_list) {
        this.list = car_img_list;
    }
}
