/*
 * Holds two flags per request: close the connection afterwards, and authenticate it.
 */
package core.sync.meta

internal data class ReportAddMeta(val shouldCloseConnectionAfterRequest: Boolean, val shouldAuthenticateRequest: Boolean)
