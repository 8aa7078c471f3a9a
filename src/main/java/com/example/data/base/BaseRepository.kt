/*
 * Gives repositories a common wrapper for Retrofit calls. safeApiCall runs the call and returns
 * the body on success. On an error response it parses the error body as JSON into ResponseError
 * and reports it to the RemoteError emitter. A thrown exception is mapped to an ErrorType by
 * safeApiCallBlock on the main dispatcher; in both failure cases the result is null.
 */
package com.example.data.base

import com.example.domain.errorutils.ErrorType
import com.example.domain.errorutils.RemoteError
import com.example.domain.errorutils.ResponseError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

abstract class BaseRepository {
    fun getApiErrorMessage(errorInfo: ResponseBody?): ResponseError? {
        return try {
            // A null body returns null, and malformed JSON is caught and also returns null.
            errorInfo?.run {
                Gson().fromJson<ResponseError>(
                    errorInfo.charStream(),
                    object : TypeToken<ResponseError>() {}.type
                )
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * call suspends, so the API's own suspend functions can be passed.
     */
    suspend fun <T> safeApiCall(
        emitter: RemoteError,
        call: suspend () -> Response<T>
    ): T? {
        var result: T? = null
        try {
            val response = call.invoke()
            result = if (response.isSuccessful) {
                // A successful response can still have a null body, which is returned as null.
                response.body()
            } else {
                val error = getApiErrorMessage(response.errorBody())
                // When the error body cannot be parsed, the emitter is not notified and the caller
                // only sees null.
                if (error != null)
                    // A missing code or description is sent as an empty string.
                    emitter.onError(
                        errorCode = error.errorCode ?: "",
                        message = error.errorDescription ?: ""
                    )
                null
            }
        } catch (e: Exception) {
            // Reports on the main thread; result stays null.
            withContext(Dispatchers.Main) { safeApiCallBlock(e, emitter) }
        }

        return result
    }

    /**
     * Reports a failed call's exception to emitter; the caller runs it on the main thread.
     */
    fun safeApiCallBlock(e: Exception, emitter: RemoteError) {
        e.printStackTrace()
        // SocketTimeoutException is a kind of IOException, so it must be matched first or it would
        // be reported as NETWORK. An HttpException with any code other than 401 reports nothing.
        when (e) {
            is HttpException -> {
                when (e.code()) {
                    401 -> {
                        emitter.onError(
                            errorType = ErrorType.SESSION_EXPIRED,
                            message = ""
                        )
                    }
                }
            }
            is SocketTimeoutException -> {
                emitter.onError(errorType = ErrorType.TIMEOUT, message = "")
            }

            is IOException -> {
                emitter.onError(errorType = ErrorType.NETWORK, message = "")
            }

            else -> {
                emitter.onError(errorType = ErrorType.UNKNOWN, message = "")
            }
        }
    }

}
