/*
 * Converts d_2 REST results into the values callers use, choosing each result by whether the
 * response is a ResponseSuccess or a ResponseFailure. Authority responses give a string list for
 * one data center, and config responses give an o_2. Device-authorization and report-add responses
 * wrap success, code and message, while device-add and verify-token responses reduce to a boolean.
 */
package app.storage3

import Ec.g_2
import Fc.e_2
import Fc.o_2
import Fc.r_2
import Fc.s_2
import Lc.f_2
import Lc.j_2
import Vc.d_2
import com.moengage.core.internal.rest.ResponseFailure
import com.moengage.core.internal.rest.ResponseSuccess
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.json.JSONObject

internal class ResponseParser {

    private val tag = "Core_ResponseParser"

    fun parseAuthorityResponse(
        dataCenter: String,
        response: d_2
    ): List<String> {
        // Success data is decoded as a map from string to string list, and a data center absent
        // from the map gives an empty list; malformed JSON throws, because nothing here catches
        // it.
        return when (response) {
            is ResponseSuccess -> Json.decodeFromString(
                MapSerializer(String.serializer(), ListSerializer(String.serializer())),
                response.data
            )[dataCenter] ?: emptyList()
            is ResponseFailure -> emptyList()
        }
    }

    /**
     * Any Throwable raised while building the result is logged and replaced by r_2, the same value
     * a ResponseFailure gives.
     */
    fun parseConfigApiResponse(response: d_2): o_2 = try {
        when (response) {
            is ResponseSuccess -> s_2(e_2(response.data))
            is ResponseFailure -> r_2()
        }
    } catch (e: Throwable) {
        g_2.print(1, e) { "$tag parseConfigApiResponse() : " }
        r_2()
    }

    fun parseDeviceAddResponse(response: d_2): Boolean {
        return when (response) {
            is ResponseSuccess -> true
            is ResponseFailure -> false
        }
    }

    fun parseDeviceAuthorizationResponse(response: d_2): f_2 {
        return when (response) {
            is ResponseSuccess -> {
                // Requires a top-level string field named data, or JSONObject throws. On success
                // the code is fixed at 200, while a failure carries the response's errorCode with
                // null data.
                val json = JSONObject(response.data)
                f_2(
                    true,
                    json.getString("data"),
                    200
                )
            }
            is ResponseFailure -> f_2(
                false,
                null,
                response.errorCode
            )
        }
    }

    fun parseReportAddResponse(response: d_2): j_2 {
        return when (response) {
            is ResponseSuccess -> j_2(true)
            is ResponseFailure -> {
                if (response.errorCode == -1) {
                    // The success response built here is not returned.
                    j_2(true)
                }
                j_2(
                    false,
                    response.errorCode,
                    response.errorMessage
                )
            }
        }
    }

    fun parseVerifyTokenResponse(response: d_2): Boolean {
        return when (response) {
            is ResponseSuccess -> true
            is ResponseFailure -> false
        }
    }
}
