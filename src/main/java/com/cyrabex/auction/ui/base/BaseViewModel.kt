/*
 * Base view model for data-binding screens; its onError ignores every error unless overridden.
 */
package com.cyrabex.auction.ui.base

import androidx.lifecycle.ViewModel
import com.example.domain.errorutils.ErrorType
import com.example.domain.errorutils.RemoteError

abstract class BaseViewModel : ViewModel(), RemoteError {

    override fun onError(errorCode: String?, errorType: ErrorType?, msg: String) { }

}
