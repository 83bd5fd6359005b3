package com.moengage.core.internal.rest

import kotlinx.serialization.Serializable
import network.request.NetworkResponseBody

/**
 * Failure Response Structure.
 *
 * @property errorCode Error Code
 * @property errorMessage Error Message
 */
@Serializable
internal class ResponseFailure(
    val errorCode: Int,
    val errorMessage: String
) : NetworkResponseBody
