package languagepresenter

import app.localization.Language
import com.zenrevan.android.driverapp.ui.base.LifecycleAware
import com.zenrevan.android.driverapp.ui.base.MessageView
import com.zenrevan.android.driverapp.ui.base.PresenterStartable
import io.reactivex.Maybe

/**
 * The older language sheet (mvp/language_v2 LanguagePreferencePopupV2): what its presenter shows, one row a language.
 */
interface LanguagePreferenceView : MessageView, LifecycleAware {
  fun render(languagePreferenceVM: LanguagePreferenceVM)

  fun close()
}

/**
 * Started with the sheet; a tapped row changes the pick, continue hands the pick out as the result and closes the
 * sheet, a dismiss completes the result empty.
 */
interface LanguagePreferencePresenter : PresenterStartable<LanguagePreferenceView> {
  fun onLanguageChange(language: Language)

  fun onSubmit()

  fun onDismiss()

  fun getResult(): Maybe<Language>
}

data class LanguageItem(val language: Language, val isSelected: Boolean)

data class LanguagePreferenceVM(
  val title: String,
  val continueButtonVisibility: Boolean,
  val languagePreferenceItems: List<LanguageItem>
)
