package entities

import android.content.Context

/** Where a MoEngage in-app message is shown. */
data class InAppConfig(val context: Context)
