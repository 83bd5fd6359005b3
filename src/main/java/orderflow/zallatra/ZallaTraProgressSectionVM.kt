/*
 * Display values for the upload section; progress holds the upload percentage divided by 100.
 */
package orderflow.zallatra

data class ZallaTraProgressSectionVM(
    val progress: Float,
    val isInProgress: Boolean,
    val loadingText: String,
    val errorMessage: String,
    val isUploadLater: Boolean,
    val buttonText: String,
    val customerSupportText: String,
    val isSuccess: Boolean
)
