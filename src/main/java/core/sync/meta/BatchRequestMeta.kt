/*
 * The class is public but its fields are internal, so only this module can read them. Unlike in
 * BatchMeta, none of these fields may be null.
 */
package core.sync.meta

import model.DevicePreferences
import com.moengage.core.internal.model.IntegrationMeta

class BatchRequestMeta(
    internal val batchId: String,
    internal val requestTime: String,
    internal val devicePreferences: DevicePreferences,
    internal val integrations: List<IntegrationMeta>,
)
