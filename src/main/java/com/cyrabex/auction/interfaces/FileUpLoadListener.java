/*
 * Callback for upload failure, percentage progress, a response message, or result strings.
 */
package com.cyrabex.auction.interfaces;

import java.util.ArrayList;

public interface FileUpLoadListener {
    void onFailure(String error);

    void onProgressUpdate(int percentage);

    void onResponse(String message);

    void onResponseSuccess(ArrayList<String> arrayList);
}
