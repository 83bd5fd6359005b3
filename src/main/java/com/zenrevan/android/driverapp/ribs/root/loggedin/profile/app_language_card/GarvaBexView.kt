/*
 * Lets a presenter drive a language card inside a frame layout. Clicks on the embedded card's
 * button come out as a Flow, and render copies the incoming model into the card's own model before
 * handing it over. Both paths go through the inflated binding.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.app_language_card

import android.content.Context
import android.util.AttributeSet
import app.language.card.GarvaBexPresenter
import app.language.card.GarvaBexVM
import app.binding.LanguageCardBinding as RibGarvaBexBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import kotlinx.coroutines.flow.Flow
import app.language.container.LanguageVM

class GarvaBexView
@JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibGarvaBexBinding>(
  context,
  attrs,
  defStyle,
  inflater = RibGarvaBexBinding::bind
),
  GarvaBexPresenter {
  // Each emission is one click on the card's button. The card supplies the flow, so this view adds
  // no click handling of its own.
  override fun changeLanguageClicks(): Flow<Unit> {
    return binding.languageCard.buttonClicksFlow()
  }

  override fun render(vm: GarvaBexVM) {
    // The two models carry the same three fields under the same names.
    val languageVM = LanguageVM(
      labelLanguage = vm.labelLanguage,
      selectedLanguage = vm.selectedLanguage,
      actionBtn = vm.actionBtn
    )
    binding.languageCard.render(languageVM)
  }
}
