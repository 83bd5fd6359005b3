package download

import xY.u_2

interface RequestLogger {
    /**
     * The body is a non-null String, so every call supplies a value.
     */
    operator fun invoke(url:String, method: u_2, requestBody:String)
}
