/*
 * View model the view renders; the mapper sets both flags equal.
 */
package sollelor

import app.data.Html2

data class SolleLorVm(
    val isAcknowledged: Boolean,
    val message: Html2,
    val isProceedBtnEnabled: Boolean
)
