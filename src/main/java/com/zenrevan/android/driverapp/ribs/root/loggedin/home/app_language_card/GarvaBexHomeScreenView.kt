/*
 * Home-screen language card. render copies the label, selected language and action button from
 * GarvaBexHomeScreenVM into a LanguageVM and hands it to the embedded languageCard view, which
 * does the drawing. Change-language taps come from that card's button click flow.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.app_language_card

import android.content.Context
import android.util.AttributeSet
import app.applanguage.GarvaBexView2
import app.applanguage.GarvaBexHomeScreenVM
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import app.binding.GarvaBexHomeBinding as RibAppLanguageCardHomeScreenBinding
import kotlinx.coroutines.flow.Flow
import app.language.container.LanguageVM

class GarvaBexHomeScreenView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibAppLanguageCardHomeScreenBinding>(
  context = context,
  attrs = attrs,
  defStyle = defStyle,
  inflater = RibAppLanguageCardHomeScreenBinding::bind
),
  GarvaBexView2 {

  override fun changeLanguageClicks(): Flow<Unit> = binding.languageCard.buttonClicksFlow()

  override fun render(vm: GarvaBexHomeScreenVM) {
    // A fresh LanguageVM is built on every render call, so the card always shows the latest screen
    // model.
    val languageVm = LanguageVM(
      labelLanguage = vm.labelLanguage,
      selectedLanguage = vm.selectedLanguage,
      actionBtn = vm.actionBtn
    )
    binding.languageCard.render(languageVm)
  }
}
