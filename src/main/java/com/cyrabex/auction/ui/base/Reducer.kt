/*
 * Maps a state and an event to the next state.
 */
package com.cyrabex.auction.ui.base

interface Reducer<S: UiState, E: UiEvent> {

    fun reduce(state: S, event: E): S

}
