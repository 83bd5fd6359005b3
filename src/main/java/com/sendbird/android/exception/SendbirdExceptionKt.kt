@file:JvmName("SendbirdExceptionKt")

package com.sendbird.android.exception

/**
 * True for token-revoke errors and for error code 400302.
 */
internal fun SendbirdException.isClearUserDataErrorCode(): Boolean =
    SendbirdException.isTokenRevokeError(code) || code == 400302
