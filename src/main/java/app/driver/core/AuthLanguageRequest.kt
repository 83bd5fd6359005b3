/*
 * Request body that adds an optional language, serialized as "language", to the base auth token
 * and mobile number params.
 */
package app.driver.core

import com.google.gson.annotations.SerializedName
import com.zenrevan.android.driverapp.http.BaseRequestParams

class AuthLanguageRequest constructor(
    authToken: String,
    msisdn: String,
    @SerializedName("language")
    private val language: String?
) : BaseRequestParams(
    authToken = authToken,
    msisdn = msisdn
)
