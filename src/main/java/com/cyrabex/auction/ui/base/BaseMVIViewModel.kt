/*
 * Holds state for Compose screens in one direction. Callers push events with setEvent, and a
 * coroutine started at construction hands each one to handleEvent. handleEvent updates state
 * through setState and sends one-off effects through setEffect. State lives in a Compose
 * MutableState seeded from setInitialState, while effects travel over a channel.
 */
package com.cyrabex.auction.ui.base

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.domain.errorutils.ErrorType
import com.example.domain.errorutils.RemoteError
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.compose.runtime.State as ComposeState

abstract class BaseMVIViewModel<Event : UiEvent, State : UiState, Effect : UiEffect>
    : ViewModel(), RemoteError {

    /**
     * setInitialState runs once, when _uiState is created during construction.
     */
    private val initialState : State by lazy { setInitialState() }
    abstract fun setInitialState() : State

    private val _uiState : MutableState<State> = mutableStateOf(initialState)
    val uiState : ComposeState<State> = _uiState

    /**
     * With no replay or buffer, emit suspends until the collector takes the event.
     */
    private val _event : MutableSharedFlow<Event> = MutableSharedFlow()
    val event : SharedFlow<Event> = _event.asSharedFlow()

    /**
     * Rendezvous channel: send waits for a receiver, and each effect reaches only one collector of
     * sideEffects.
     */
    private val _effect : Channel<Effect> = Channel()
    val sideEffects : Flow<Effect> = _effect.receiveAsFlow()

    init {
        subscribeEvents()
    }

    private fun subscribeEvents() {
        viewModelScope.launch {
            event.collect {
                handleEvent(it)
            }
        }
    }

    abstract fun handleEvent(event: Event)

    fun setEvent(event: Event) {
        viewModelScope.launch { _event.emit(event) }
    }

    /**
     * For a data class state, setState { copy(loading = true) } reads the current state, builds a
     * new one and replaces it.
     */
    fun setState(reducer: State.() -> State) {
        val newState = uiState.value.reducer()
        _uiState.value = newState
    }

    /**
     * A null result from builder sends nothing.
     */
    protected fun setEffect(builder: () -> Effect?) {
        val effectValue = builder()
        if (effectValue != null) {
            viewModelScope.launch { _effect.send(effectValue) }
        }
    }

    /**
     * Errors are only logged here; subclasses override this to react.
     */
    override fun onError(errorCode: String?, errorType: ErrorType?, msg: String) {
        Log.d("EJ_LOG", "onError : $errorCode $errorType $msg")
    }

}
