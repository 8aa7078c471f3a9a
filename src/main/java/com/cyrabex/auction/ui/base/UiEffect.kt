/*
 * Marker type for one-off effects sent through BaseMVIViewModel's channel.
 */
package com.cyrabex.auction.ui.base

interface UiEffect
