/*
 * Holds the display texts for the cheque and passbook options.
 */
package app.mirinor.selection

data class GalroRenSelectionVM(
  val title: String,
  val subTitle: String,
  val chequeHeader: String,
  val recommendedText: String,
  val chequeMsg: String,
  val passbookHeader: String,
  val passbookMsg: String
)
