package app.elridor.capture

/**
 * Told when the audit image is submitted, or when the time for the audit runs out first.
 */
interface TwoWPribeTecImageCaptureListener {
    fun onSubmit()

    fun onTimeout()
}
