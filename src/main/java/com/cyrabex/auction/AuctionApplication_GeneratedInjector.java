/*
 * Hilt entry point installed in the singleton component, which implements it so the application
 * object can be injected into.
 */
package com.cyrabex.auction;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuctionApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AuctionApplication_GeneratedInjector {
  void injectAuctionApplication(AuctionApplication auctionApplication);
}
