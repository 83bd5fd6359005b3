/*
 * One selectable reason row; isChecked marks the currently chosen reason.
 */
package cancellationreason3

data class CancellationReasonsVm(
    val name: String,
    val id: Int,
    val isChecked: Boolean,
)
