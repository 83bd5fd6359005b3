package app.branding.ui

/**
 * Actions available on a document upload screen
 */
internal interface DocActions {

    /**
     * Each callback takes no arguments, so any document state lives with the implementer.
     */
    fun onCancelDoc()

    fun onCaptureDoc()

    fun onSubmitDoc()
}
