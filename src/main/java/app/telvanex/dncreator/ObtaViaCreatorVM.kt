/*
 * Display data for the creator screen: the image strings, texts and flags for adding, submitting
 * and asset choice.
 */
package app.telvanex.dncreator

data class ObtaViaCreatorVM(
  val title: String,
  val listTitleText: String,
  val images: List<String>,
  val noteMsg: String,
  val buttonTxt: String,
  val canAddMoreImage: Boolean,
  val shouldButtonEnabled: Boolean,
  val pageTxt: String,
  val addNewPageTxt: String,
  val canUseElviRexAssets: Boolean,
)
