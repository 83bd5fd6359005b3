package com.moengage.core.internal.rest

import kotlinx.serialization.Serializable
import network.request.NetworkResponseBody

/**
 *  Success Response Structure.
 */
@Serializable
internal class ResponseSuccess(val data: String) : NetworkResponseBody
