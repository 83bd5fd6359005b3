/*
 * Body content for the confirmation sheet; only the title may be null.
 */
package app.cancellation.confirmation

import app.bottomsheet.vm.MessageVm

data class LorriTroBodyVm(
    val title: String?,
    val description: String,
    val warningMessage: MessageVm,
)
