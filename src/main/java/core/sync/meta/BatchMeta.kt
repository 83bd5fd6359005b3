/*
 * Holds the values for one batch. batchId and requestTime are var, so they can be set after the
 * object is built; the other fields stay fixed.
 */
package core.sync.meta

import model.DevicePreferences
import session.UserSession
import com.moengage.core.internal.model.IntegrationMeta

/**
 * preferences, batchId, requestTime and userSession may be null. The secondary constructor passes
 * null for userSession and false for isDeviceAddPending.
 */
internal class BatchMeta(
    val preferences: DevicePreferences?,
    var batchId: String?,
    var requestTime: String?,
    val userSession: UserSession?,
    val isDeviceAddPending: Boolean,
    val integrations: List<IntegrationMeta>,
    val batchNumber: Long,
) {
    // Meta without a user session and with no pending device add.
    constructor(
        preferences: DevicePreferences?,
        batchId: String?,
        requestTime: String?,
        integrations: List<IntegrationMeta>,
        batchNumber: Long,
    ) : this(preferences, batchId, requestTime, null, false, integrations, batchNumber)
}
