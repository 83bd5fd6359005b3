/*
 * A LinearLayout item that inflates its binding into itself and shows one language's name. When
 * the item is selected, the text is bold and the icon is shown; otherwise the text is regular and
 * the icon is hidden.
 */
package app.languageselection.di

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.LinearItemBinding
import app.language.selection.AppLanguageVM as LanguageItem
import app.localization.Language
import app.ui.view.setVisibility

class LanguageSelectorView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = LinearItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only by setUpLanguage; reading it before that call throws an uninitialized-property
     * exception.
     */
    lateinit var language: Language

    /**
     * Updates the text and selection style only, leaving the language property unchanged.
     */
    fun render(viewModel: LanguageItem) {
        binding.textView.text = viewModel.displayName

        if (viewModel.selected) {
            renderSelectedView()
        } else
            renderNotSelectedView()
    }

    fun renderNotSelectedView() {
        binding.textView.makeRegular()
        binding.iconImage.setVisibility(false)
    }

    fun renderSelectedView() {
        binding.textView.makeBold()
        binding.iconImage.setVisibility(true)
    }

    fun setUpLanguage(language: Language) {
        this.language = language
        binding.textView.text = language.displayName
    }
}
