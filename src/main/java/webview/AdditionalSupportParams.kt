/*
 * Bundles a dialog flag, four display texts and an onClosed callback.
 */
package webview

data class AdditionalSupportParams(
    val showDialogIfNeeded: Boolean,
    val intentTitle: String,
    val problemIdentifiedLabel: String,
    val movingToChat: String,
    val continueChatHint: String,
    val onClosed: () -> Unit
)
