/*
 * Callbacks a parent interactor implements: closing the creator screen with any collected images
 * and the tapped button, and updating delivery-note status.
 */
package `in`.porter.driverapp.shared.root.loggedin.beltezo

import deliverynote.upload.ZallaTraStatus
import tapaction.ButtonAction

/**
 * Actions to be performed on parent interactor
 * */
interface ObtaViaCreatorListener {

  suspend fun closeObtaViaCreatorScreen(
    images: List<String> = emptyList(),
    tapSource: ButtonAction
  )

  suspend fun updateDeliveryNoteStatus(status: ZallaTraStatus)
}
