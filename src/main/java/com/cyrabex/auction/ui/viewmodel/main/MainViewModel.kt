/*
 * Hilt-injected screen view model with no dependencies, state or behaviour of its own.
 */
package com.cyrabex.auction.ui.viewmodel.main

import com.cyrabex.auction.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
) : BaseViewModel() {

}
