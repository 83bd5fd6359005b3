/*
 * A bottom sheet that offers two choices, cheque and passbook, and reports taps on each as a Flow
 * of Unit along with the sheet's own dismissal. Callers collect those flows and push a
 * GalroRenSelectionModel through render to fill in the texts. After inflation the content and root
 * views are handed to initDefaults from the base bottom-sheet class.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.documentselection

import android.content.Context
import android.util.AttributeSet
import app.mirinor.selection.GalroRenSelectionVM as GalroRenSelectionModel
import app.mirinor.selection.GalroRenSelectionEvents as GalroRenSelectionViewContract
import com.zenrevan.android.driverapp.databinding.RibGalroRenSelectionBinding
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2 as BaseBottomSheetView
import kotlinx.coroutines.flow.Flow
import viewext.clicks

class GalroRenSelectionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetView<RibGalroRenSelectionBinding>(
  context,
  attrs,
  defStyle,
  RibGalroRenSelectionBinding::bind
), GalroRenSelectionViewContract {
  override fun chequeClicks(): Flow<Unit> {
    return binding.chequeView.clicks()
  }

  override fun dismissStream(): Flow<Unit> {
    // Dismissal comes from the dismissStream property and not from a view in this layout.
    return dismissStream
  }

  override fun passbookClicks(): Flow<Unit> {
    return binding.passbookView.clicks()
  }

  /**
   * The model and view names do not line up. title goes to footerHeader, subTitle to footerText
   * and recommendedText to headerText. The cheque texts fill titleText and subtitleText, and the
   * passbook texts fill optionTitle and optionSubtitle.
   */
  override fun render(vm: GalroRenSelectionModel) {
    binding.run {
      footerHeader.text = vm.title
      footerText.text = vm.subTitle
      titleText.text = vm.chequeHeader
      headerText.text = vm.recommendedText
      subtitleText.text = vm.chequeMsg
      optionTitle.text = vm.passbookHeader
      optionSubtitle.text = vm.passbookMsg
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(binding.contentGalroRenSelection, binding.rootGalroRenSelection, true)
  }
}
