package documenterror

/**
 * What the document-error screen tells its parent: closed, or its documents sent to be verified again.
 */
interface DocumentErrorListener {
    suspend fun onDismiss()

    suspend fun onReverification()
}
