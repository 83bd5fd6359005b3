package com.zenrevan.android.driverapp.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.common.newMutableSharedFlow
import app.language.container.LanguageVM
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.widget.BoldTextView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app-language card of the profile and home screens: the language label, the chosen language
 * and a change-language button, whose taps come out of buttonClicksFlow.
 */
class LanguageCard @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  @BindView(R.id.layout_language_preference)
  lateinit var cardView: CardView

  @BindView(R.id.txt_language)
  lateinit var languageView: BoldTextView

  private val buttonClicks: MutableSharedFlow<Unit> = newMutableSharedFlow()

  init {
    // Bound right after inflation, so render and the button work on every construction path.
    ButterKnife.bind(this, inflate(context, R.layout.card_language, this))
  }

  @OnClick(R.id.btn_change_language)
  fun changeLanguage(v: View) {
    buttonClicks.tryEmit(Unit)
  }

  fun buttonClicksFlow(): Flow<Unit> = buttonClicks

  fun render(vm: LanguageVM) {
    requireViewById<TextView>(R.id.txt_language_label).text = vm.labelLanguage
    languageView.text = vm.selectedLanguage
    requireViewById<TextView>(R.id.btn_change_language).text = vm.actionBtn
  }
}
