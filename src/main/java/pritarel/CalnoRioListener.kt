package pritarel

/**
 * Callbacks through which the built CalnoRioInteractor notifies its owner; the owner supplies them
 * via CalnoRioFactory.build.
 */
interface CalnoRioListener {
    fun done()
    fun clearObmeVex()
    fun cancelMideTia()
    fun cancelMideTiaRequest()
    fun cancellationCaptured()
}
