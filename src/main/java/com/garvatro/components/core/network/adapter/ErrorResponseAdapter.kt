package com.garvatro.components.core.network.adapter

import com.garvatro.components.core.network.model.response.ErrorResponse
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Adapter to convert JSON String response to [ErrorResponse]
 *
 */
internal class ErrorResponseAdapter {

    @FromJson
    fun fromJson(json: Map<String, Any>): ErrorResponse {
        // Each field is optional: a missing or wrongly typed value becomes null rather than
        // failing.
        val requestId = json["request_id"] as? String
        val errorType = json["error_type"] as? String
        // Non-string entries are dropped, so ["a", 1] gives ["a"]; a non-list gives null.
        val codes = json["error_codes"] as? List<*>?
        val errorCodes: MutableList<String>? = codes?.filterIsInstanceTo(ArrayList<String>())

        return ErrorResponse(requestId, errorType, errorCodes)
    }

    @ToJson
    fun toJson(errorResponse: ErrorResponse): Map<String, Any?> = mapOf(
        "request_id" to errorResponse.requestId,
        "error_type" to errorResponse.errorType,
        "error_codes" to errorResponse.errorCodes,
    )
}
