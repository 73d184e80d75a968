package network

import retrofit2.HttpException
import retrofit2.Response

/**
 * An HTTP error answer of a backend call: its status code and the response, whose error body the
 * repositories read as ErrorExceptionResponse.
 */
class HttpErrorException(val code: Int, val response: Response<*>?) : Exception("HTTP $code") {
    constructor(cause: HttpException) : this(cause.code(), cause.response())
}
