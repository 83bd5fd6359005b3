package app.document

/**
 * Processes a captured document for a screen through [recordDocumentRequest] (built by
 * FileUploadProviders.provideProcessEvmeLio and handed to the create-vehicle interactor).
 */
class ProcessEvmeLio(
    private val recordDocumentRequest: RecordDocumentRequestUseCase,
)
