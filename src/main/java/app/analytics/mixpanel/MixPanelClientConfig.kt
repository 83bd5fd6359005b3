/*
 * Bundles the Android context, token, error-recording flag and enable source for MixPanel.
 */
package app.analytics.mixpanel

import analytics7.ClientConfig
import android.content.Context

data class MixPanelClientConfig(
    val context: Context,
    val token: String,
    val canRecordErrors: Boolean,
    val mixPanelEnableStatus: MixPanelEnableStatus,
) : ClientConfig
