/*
 * Upload body in which Gson serializes the flags as root_access and emulated, while the auth token
 * and msisdn go to BaseRequestParams.
 */
package device

import com.google.gson.annotations.SerializedName
import com.zenrevan.android.driverapp.http.BaseRequestParams

class EnvironmentRequest(
    authToken: String, msisdn: String,
    @SerializedName("root_access") val isRootAccess: Boolean,
    @SerializedName("emulated") val isEmulated: Boolean
) : BaseRequestParams(authToken, msisdn)
