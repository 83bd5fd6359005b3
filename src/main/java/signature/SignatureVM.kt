/*
 * Immutable view data: an Html2 title, three label strings and a flag for enabling submit.
 */
package signature

import app.data.Html2

data class SignatureVM(
  val titleTxt: Html2,
  val signHereLabel: String,
  val resetBtnLabel: String,
  val submitBtnLabel: String,
  val submitBtnEnabled: Boolean
)
