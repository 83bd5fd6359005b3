/*
 * Builds the document selection view model from localized strings. The mapping is fixed, so every
 * call yields the same field values whatever input it gets.
 */
package app.mirinor.selection

import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.documentselection.GalroRenSelectionStrings
import stateholder.P2CAvoidCallingPopupState
import upload.bankdocumentselection.GalroRenSelectionParams

class GalroRenSelectionMapper(private val strings: GalroRenSelectionStrings) :
  StringScreen<GalroRenSelectionParams, P2CAvoidCallingPopupState, GalroRenSelectionVM>() {
  /**
   * Neither params nor state is read here. Each VM field is copied straight from its matching
   * entry in strings.
   */
  override fun map(
    params: GalroRenSelectionParams,
    state: P2CAvoidCallingPopupState
  ): GalroRenSelectionVM =
    GalroRenSelectionVM(
      title = strings.uploadBankDocuments,
      subTitle = strings.uploadAnyOne,
      chequeHeader = strings.uploadCancelledCheque,
      recommendedText = strings.recommended,
      chequeMsg = strings.takeThreeDays,
      passbookHeader = strings.uploadPassbook,
      passbookMsg = strings.takeSevenDays
    )
}
