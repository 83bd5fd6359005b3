/*
 * Title, description and two button labels for a confirmation dialog.
 */
package rendano

data class CopyNotProvidedConfirmationVM(
    val title: String,
    val description: String,
    val primaryBtnText: String,
    val secondaryBtnText: String
)
