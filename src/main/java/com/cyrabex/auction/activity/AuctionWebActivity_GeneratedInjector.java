package com.cyrabex.auction.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated base class to be used as a dependency in an {@link
 * dagger.hilt.internal.GeneratedComponent}.
 */
@OriginatingElement(
    topLevelClass = AuctionWebActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AuctionWebActivity_GeneratedInjector {
  /**
   * Hilt_AuctionWebActivity casts the activity component to this interface and calls this once to
   * fill the activity's injected members.
   */
  void injectAuctionWebActivity(AuctionWebActivity auctionWebActivity);
}
