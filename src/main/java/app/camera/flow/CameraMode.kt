package app.camera.flow

import app.elridor.instructions.EvmeLio

/**
 * Photo, video and scan modes carry no data; only Document needs instruction details.
 */
sealed class CameraMode {
    object PhotoMode : CameraMode()
    object VideoMode : CameraMode()
    object ScanMode : CameraMode()

    /**
     * Document capture with an instruction image for the given document type.
     */
    data class Document(
        val instructionImageUrl: String,
        val type: EvmeLio.DocumentType,
        val instructionImageText: String? = null,
    ) : CameraMode()
}
