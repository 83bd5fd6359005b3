/*
 * Shows a bottom sheet that lists languages. After inflation the sheet is expanded once. Each
 * `render` sets the title and the continue text and visibility, then rebuilds the language rows
 * from scratch. A tap on a row pushes that row's `Language` into one shared flow that collectors
 * read. Continue taps come straight from clicks on the title text view.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingStatus.languageSelection

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.core.view.isVisible
import app.common.newMutableSharedFlow
import app.languageselection.di.LanguageSelectorView
import app.localization.Language
import app.binding.LanguageSelectionViewBinding
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import languageselection2.LanguageItemVM
import languageselection2.LanguageSelectionView2
import languageselection2.LanguageSelectionVM
import viewext.clicks

class LanguageSelectionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseBottomSheetViewV2<LanguageSelectionViewBinding>(
  context,
  attrs,
  defStyleAttr,
  LanguageSelectionViewBinding::bind
), LanguageSelectionView2 {

  /**
   * This is the only source of row taps. It is shared by every row and lives across each rebuild
   * in `render`, so collectors keep a single subscription.
   */
  private val selectionEvents = newMutableSharedFlow<Language>()

  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(binding.firstLayout, binding.languageView, false)
    expandBottomSheet()
  }

  override fun languageSelectionClicks() = selectionEvents.asSharedFlow()

  override fun continueButtonClicks(): Flow<Unit> = binding.titleText.clicks()

  private fun setupLanguageItems(languageItems: List<LanguageItemVM>) {
    // Because the rows are cleared first, each render replaces the list instead of adding to it.
    // For example, rendering three items twice leaves three rows, not six.
    binding.secondLayout.removeAllViews()
    languageItems.forEach { language ->
      val languageView = LanguageSelectorView(context).apply {
        setUpLanguage(
          language = language.language
        )
        if (language.isSelected) {
          renderSelectedView()
        } else {
          renderNotSelectedView()
        }
        // The click listener is attached on a later pass of the main looper.
        Handler(Looper.getMainLooper()).post { bindLanguageClick(this, language) }
      }
      binding.secondLayout.addView(languageView)
    }
  }

  private fun bindLanguageClick(
    languageView: LanguageSelectorView,
    languageItem: LanguageItemVM
  ) {
    languageView.setOnClickListener {
      emitLanguageSelection(languageItem)
    }
  }

  private fun emitLanguageSelection(languageItem: LanguageItemVM) {
    // `tryEmit` never suspends and its result is ignored, so a selection the flow cannot take at
    // once is dropped.
    selectionEvents.tryEmit(languageItem.language)
  }

  override fun render(vm: LanguageSelectionVM) {
    binding.bodyText.text = vm.title
    binding.titleText.text = vm.continueButtonText
    binding.titleText.isVisible = vm.continueButtonVisibility
    setupLanguageItems(vm.languageItems)
  }
}
