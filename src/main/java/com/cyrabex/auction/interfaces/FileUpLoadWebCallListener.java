/*
 * Callback delivering a list of file URL strings to the caller.
 */
package com.cyrabex.auction.interfaces;

import java.util.ArrayList;

public interface FileUpLoadWebCallListener {
    void responseWebCallBack(ArrayList<String> fileUrls);
}
