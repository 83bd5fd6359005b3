package app.document

/**
 * Uploads a captured document through [uploadDocument] for the request that records it
 * (FileUploadProviders.provideUploadAndAckEvmeLio builds it; ProcessEvmeLio wraps it).
 */
class RecordDocumentRequestUseCase(
    private val uploadDocument: UploadDocument,
)
