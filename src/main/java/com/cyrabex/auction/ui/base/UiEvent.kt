/*
 * Marker type for events that BaseMVIViewModel passes to handleEvent.
 */
package com.cyrabex.auction.ui.base

interface UiEvent
