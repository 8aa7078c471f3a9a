/*
 * Marker type for screen state held in BaseMVIViewModel's uiState.
 */
package com.cyrabex.auction.ui.base

interface UiState
