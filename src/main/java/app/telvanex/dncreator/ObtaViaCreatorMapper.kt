/*
 * Builds the creator screen's view model from params and state. isElviRexOrder picks the note, the
 * button text and the asset flag, while the image list drives the count label, the add limit and
 * whether submit is enabled. The other texts come from the injected strings.
 */
package app.telvanex.dncreator

import app.telvanex.ObtaViaCreatorState
import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.loggedin.beltezo.view.ObtaViaCreatorStrings
import obtavia.ObtaViaCreatorParams

internal class ObtaViaCreatorMapper(
  private val strings: ObtaViaCreatorStrings,
) : StringScreen<ObtaViaCreatorParams, ObtaViaCreatorState, ObtaViaCreatorVM>() {

  companion object {}

  override fun map(
    params: ObtaViaCreatorParams,
    state: ObtaViaCreatorState,
  ): ObtaViaCreatorVM {
    val isElviRexOrder = params.isElviRexOrder
    // With three images, canAddMoreImage is true; at four it turns false. Submit is enabled once
    // there is at least one image.
    return ObtaViaCreatorVM(
      title = strings.titleText,
      listTitleText = getImagesCountText(state.images),
      images = state.images,
      noteMsg = getNoteMessage(isElviRexOrder),
      buttonTxt = getSubmitButtonText(isElviRexOrder),
      canAddMoreImage = state.images.size < 4,
      shouldButtonEnabled = state.images.isNotEmpty(),
      pageTxt = strings.page,
      addNewPageTxt = strings.addNewPage,
      canUseElviRexAssets = isElviRexOrder
    )
  }

  /**
   * Two images give "2 " followed by pagesAdded, while zero shows noPageAddedYet alone, with no
   * number.
   */
  private fun getImagesCountText(images: List<String>) = when (images.size) {
    0 -> strings.noPageAddedYet
    1 -> "${images.size} ${strings.pageAdded}"

    else -> "${images.size} ${strings.pagesAdded}"
  }

  private fun getNoteMessage(isElviRexOrder: Boolean) =
    if (isElviRexOrder) strings.podNoteMsg else strings.noteMsg

  private fun getSubmitButtonText(isElviRexOrder: Boolean) =
    if (isElviRexOrder) strings.podSubmitBtnText else strings.submitBtnText
}
