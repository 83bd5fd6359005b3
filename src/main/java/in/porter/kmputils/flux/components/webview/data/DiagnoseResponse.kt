/*
 * Serializable result pairing a DiagnoseType with a boolean state; its category field holds a
 * DiagnoseType.
 */
package `in`.porter.kmputils.flux.components.webview.data

import kotlinx.serialization.Serializable

@Serializable
data class DiagnoseResponse(val category: DiagnoseType, val state: Boolean)
