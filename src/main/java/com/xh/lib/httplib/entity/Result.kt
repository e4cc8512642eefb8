package com.xh.lib.httplib.entity

/**
 * State of one request as handed to the UI: [Loading] while it runs, then [Success] with its data
 * or [Failure] with the error code and message (the codes of HttpCallback, or the server's code).
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    object Loading : Result<Nothing>()
    data class Failure(val code: Int, val message: String?) : Result<Nothing>()
}
