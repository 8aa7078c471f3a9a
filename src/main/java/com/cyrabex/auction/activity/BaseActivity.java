/*
 * Common base activity that runs the Hilt setup in its superclass's onCreate first, then creates a
 * Facebook app events logger and initializes the Facebook SDK each time an activity is created.
 */
package com.cyrabex.auction.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BaseActivity  extends Hilt_BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppEventsLogger.newLogger(this);
        FacebookSdk.sdkInitialize(this);
    }
}
