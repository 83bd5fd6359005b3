/*
 * Serializable request that pairs a diagnosis category with an optional, nullable DiagnoseType.
 */
package `in`.porter.kmputils.flux.components.webview.data

import kotlinx.serialization.Serializable

@Serializable
data class DiagnoseRequest(val category: DiagnoseCategory, val type: DiagnoseType?)
