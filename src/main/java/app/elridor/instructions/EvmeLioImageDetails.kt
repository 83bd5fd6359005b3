package app.elridor.instructions

/**
 * Nothing here stops evmeLioImages from being empty or repeating a type.
 */
data class EvmeLioImageDetails(
    val name: String,
    val evmeLioImages: List<EvmeLioImage>,
    val documentUploadInstruction: DocumentUploadInstruction
)
