package app.elridor.instructions

data class DocumentUploadInstruction(
    val title: String,
    val imageLocation: String
)
