/*
 * Hands PDF generation for the given path to the interactor's capture manager and returns its
 * Result unchanged for the caller to inspect.
 */
package `in`.porter.driverapp.shared.root.loggedin.beltezo

internal class GeneratePdfContinuation(
    private val interactor: ObtaViaCreatorInteractor,
    private val path: String
) {

    suspend operator fun invoke(): Result<String> {
        return interactor.pdfCaptureManager.generatePDF(path)
    }
}
