/*
 * Holds a preview screen's header, description and template image location.
 */
package app.elridor.instructions

data class PreviewScreenInstruction(
    val header: String,
    val description: String,
    val templateImageLocation: String
)
