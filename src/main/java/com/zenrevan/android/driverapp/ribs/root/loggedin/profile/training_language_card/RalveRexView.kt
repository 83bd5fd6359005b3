/*
 * Profile view that shows or hides an embedded language card according to a two-case model, and
 * passes the card's button clicks on as a Flow. A Show model makes the view visible and copies its
 * label, selected language and action text into the card. A Hidden model hides the whole view.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.training_language_card

import android.content.Context
import android.util.AttributeSet
import app.binding.RalveRexBinding as RibRalveRexBinding
import app.language.container.LanguageVM
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import extensions.visibility
import kotlinx.coroutines.flow.Flow
import fenlelix.exhaustive
import quaritra.RalveRexModel
import quaritra.RalveRexView2

class RalveRexView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) :
  BaseFrameLayout<RibRalveRexBinding>(
    context,
    attrs,
    defStyle,
    RibRalveRexBinding::bind
  ),
  RalveRexView2 {

  override fun changeLanguageClicks(): Flow<Unit> {
    return binding.languageCard.buttonClicksFlow()
  }

  override fun render(vm: RalveRexModel) {
    when (vm) {
      is RalveRexModel.Show -> renderSelectedLanguage(vm)
      RalveRexModel.Hidden -> visibility(false)
    }.exhaustive
  }

  private fun renderSelectedLanguage(vm: RalveRexModel.Show) {
    // Visibility is turned on first, because an earlier Hidden model may have hidden the view.
    visibility(true)
    binding.languageCard.render(
      LanguageVM(
        labelLanguage = vm.labelLanguage,
        selectedLanguage = vm.selectedLanguage.orEmpty(),
        actionBtn = vm.actionBtn
      )
    )
  }
}
