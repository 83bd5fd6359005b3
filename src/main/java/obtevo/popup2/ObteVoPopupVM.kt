/*
 * Popup display data: both titles, two button labels and the popup type.
 */
package obtevo.popup2

data class ObteVoPopupVM(
    val titleNoInternet: String,
    val titleNoOrderFound: String,
    val retryButtonLabel: String,
    val goToHelpAndSupportLabel: String,
    val popUpType: PopUpType
)
