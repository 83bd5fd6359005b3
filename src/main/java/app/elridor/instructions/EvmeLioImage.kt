/*
 * Describes an image for a document type, with camera and optional preview instructions.
 */
package app.elridor.instructions

data class EvmeLioImage(
    val imageFace: String,
    val type: EvmeLio.DocumentType,
    val title: String,
    val previewScreenInstruction: PreviewScreenInstruction?,
    val cameraScreenInstruction: CameraScreenInstruction
)
