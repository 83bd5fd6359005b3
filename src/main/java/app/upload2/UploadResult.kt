/*
 * Models the outcome of a log upload to a url: HttpResult when the server answered, with its
 * status code and elapsed time as a klock TimeSpan, split into Success and Failure, and Unknown
 * when no response arrived.
 */
package app.upload2

import com.soywiz.klock.TimeSpan

sealed class UploadResult(open val url: String) {

    /**
     * Http Call Returned some Response either 200 or 500 etc
     */
    sealed class HttpResult(override val url: String, open val statusCode: Int, open val timeTaken : TimeSpan) : UploadResult(url) {

        /**
         * msg is nullable, so a failed response may carry no message.
         */
        data class Failure(override val url : String,
                           override val statusCode : Int,
                           override val timeTaken : TimeSpan,
                           val msg: String?) : HttpResult(url,
            statusCode,
            timeTaken)


        data class Success(override val url: String, override val statusCode: Int, override val timeTaken: TimeSpan) : HttpResult(url,
            statusCode,
            timeTaken)
    }

    /**
     * Http Call Failed -> Disconnected , to url not reached etc
     */
    data class Unknown(override val url: String, val msg: String?) : UploadResult(url)

}
