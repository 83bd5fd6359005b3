/*
 * Holds the sheet body's title, warning message and reason rows for rendering.
 */
package cancellationreason3

import app.bottomsheet.vm.MessageVm

data class BodyVm(
    val title: String,
    val warningMessageVm: MessageVm,
    val reasonList: List<CancellationReasonsVm>,
)
