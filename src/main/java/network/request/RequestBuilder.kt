/*
 * Collects the settings for one HTTP call through chainable setters, then build() checks two rules
 * and passes every setting into a Request. The settings are the URI, method, headers, JSON body,
 * interceptors, encryption key, and logging, connection and authentication flags. Setters may be
 * called in any order, because nothing is checked until build(). The internal constructor starts a
 * builder from an existing Request so it can be changed and built again.
 */
package network.request

import core.model.NetworkDataEncryptionKey
import network.interceptor.Interceptor
import android.net.Uri
import app.core.AppState
import com.moengage.core.internal.rest.exceptions.InvalidRequestException
import java.security.InvalidKeyException
import org.json.JSONObject

/**
 * construct an HTTP request for network API service by the type of request GET, POST, PUT, etc., and sets the necessary parameters
 */
class RequestBuilder(
    private val uri: Uri,
    private val requestType: HttpMethod
) {

    /**
     * Calling addHeader again with the same key replaces the earlier value.
     */
    private var headers: MutableMap<String, String> = mutableMapOf()

    /**
     * Null means no body; build() rejects any non-null body on a GET.
     */
    private var body: JSONObject? = null

    /**
     * No setter changes this or timeOut, so only the Request-copying constructor can give them
     * other values.
     */
    private var contentType = "application/json"

    private var timeOut = 10

    private var shouldLogRequest = true

    private var interceptors: MutableList<Interceptor> = mutableListOf()

    /**
     * build() validates this key only when its encryption flag is on.
     */
    private var networkDataEncryptionKey: NetworkDataEncryptionKey = NetworkDataEncryptionKey.defaultConfig()

    private var shouldCloseConnectionAfterRequest: Boolean = false

    /**
     * AppState is read once, when the builder is created, so the app's foreground state at that
     * moment sets the default, not its state at build().
     */
    private var shouldAuthenticateRequest: Boolean = AppState.isAppForeground()

    /**
     * Headers and interceptors go into new mutable copies, so later add calls leave the source
     * Request's collections alone. shouldAuthenticateRequest is not taken from the request and
     * keeps its AppState default.
     */
    internal constructor(request: Request) : this(request.uri, request.requestType) {
        headers = request.headers.toMutableMap()
        body = request.requestBody
        contentType = request.contentType
        timeOut = request.timeOut
        shouldLogRequest = request.shouldLogRequest
        interceptors = request.interceptors.toMutableList()
        networkDataEncryptionKey =
            request.networkDataEncryptionKey
        shouldCloseConnectionAfterRequest = request.shouldCloseConnectionAfterRequest
    }

    /**
     * Passing null clears any body set earlier.
     */
    fun addBody(jsonBody: JSONObject?): RequestBuilder {
        body = jsonBody
        return this
    }

    /**
     * apply returns this builder, so this chains like the other setters.
     */
    fun addHeader(headerKey: String, headerValue: String) =
        apply {
            headers[headerKey] = headerValue
        }

    fun addInterceptor(interceptor: Interceptor): RequestBuilder {
        interceptors.add(interceptor)
        return this
    }

    /**
     * Example: a GET with addBody(JSONObject()) fails at the first check even though the object is
     * empty, while a POST with the same body passes. With encryption enabled, an empty decoded key
     * or an empty version throws; with it disabled, neither is checked.
     */
    @Throws(InvalidRequestException::class, InvalidKeyException::class)
    fun build(): Request {
        if (requestType == HttpMethod.GET && body != null) {
            throw InvalidRequestException("GET request cannot have a body.")
        }

        if (networkDataEncryptionKey.isEncryptionEnabled && (
            (networkDataEncryptionKey.decodedEncryptionKey.isEmpty()) || networkDataEncryptionKey.keyVersion.isEmpty()
            )
        ) {
            throw InvalidKeyException("Encryption key & version cannot be null.")
        }

        return Request(
            headers = headers, requestType = requestType, requestBody = body,
            contentType = contentType, uri = uri, timeOut = timeOut, shouldLogRequest = shouldLogRequest,
            interceptors = interceptors, networkDataEncryptionKey = networkDataEncryptionKey,
            shouldCloseConnectionAfterRequest = shouldCloseConnectionAfterRequest,
            shouldAuthenticateRequest = shouldAuthenticateRequest
        )
    }

    /**
     * Passing true asks the Request to close its connection after the call; the default is false.
     */
    fun configureConnectionCaching(shouldCloseConnectionAfterRequest: Boolean): RequestBuilder {
        this.shouldCloseConnectionAfterRequest = shouldCloseConnectionAfterRequest
        return this
    }

    fun disableRequestLogging(): RequestBuilder {
        shouldLogRequest = false
        return this
    }

    /**
     * Method to enabled endpoint protection if required
     * @param networkDataEncryptionKey Network data encryption key
     * @return RequestBuilder builder
     */
    fun enabledEncryptionIfRequired(networkDataEncryptionKey: NetworkDataEncryptionKey): RequestBuilder {
        this.networkDataEncryptionKey = networkDataEncryptionKey
        return this
    }

    /**
     * This overrides the default read from AppState when the builder was created.
     */
    fun setAuthenticationState(shouldAuthenticateRequest: Boolean): RequestBuilder {
        this.shouldAuthenticateRequest = shouldAuthenticateRequest
        return this
    }

    /**
     * Appends the given interceptors in list order after any already added.
     */
    fun addInterceptor(interceptors: List<Interceptor>): RequestBuilder {
        this.interceptors.addAll(interceptors)
        return this
    }
}
