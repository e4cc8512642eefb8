package com.xh.lib.httplib

import com.xh.lib.httplib.entity.HttpResponse
import com.xh.lib.httplib.entity.Result
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Runs one suspending API call and hands its outcome over as a [Result]: the envelope's data as
 * [Result.Success] when its code is 0 or 200, else [Result.Failure] with the server's code and
 * message. A thrown error becomes a Failure the way HttpCallback reports it: its HTTP status (or
 * -1001) and the message with the -1000..-1009 code; a 401 posts SpecialCodeEvent and network
 * failures reach HostManager.
 */
suspend fun <T> apiResult(call: suspend () -> HttpResponse<T>): Result<T> {
    val response = try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        val code = (e as? HttpException)?.code() ?: -1001
        return ResultCallback.failure(code, ResultCallback.errorInfo(e))
    }
    return if (response.code == 0 || response.code == 200) {
        Result.Success(response.data)
    } else {
        ResultCallback.failure(response.code, response.msg)
    }
}

private object ResultCallback : HttpCallback<Any?>() {
    override fun onSuccess(data: Any?) = Unit

    fun errorInfo(e: Throwable): String = getErrorInfo(e)

    fun failure(code: Int, message: String?): Result.Failure {
        handleSpecialCode(code)
        return Result.Failure(code, message)
    }
}
