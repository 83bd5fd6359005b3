/*
 * Shows a non-dismissible bottom sheet with one row per language and a continue button. Tapping a
 * row sends that language's id into a channel, which is exposed as a Flow through languageChanges.
 * Continue taps are exposed as a separate Flow. Render rebuilds the rows only when the incoming
 * model differs from the last one drawn.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedout.registration.applanguageselection

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.RibAppLanguageSelectionBinding
import app.language.selection.AppLanguageVM as LanguageItem
import app.language.selection.AppLanguageSelectionVM
import app.language.selection.LanguageSelectionView2
import app.languageselection.di.LanguageSelectorView
import viewext.clicks
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2

class AppLanguageSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetViewV2<RibAppLanguageSelectionBinding>(
    context,
    attrs,
    defStyle,
    RibAppLanguageSelectionBinding::bind
), LanguageSelectionView2 {

    /**
     * A Channel created with no capacity is a rendezvous channel, so each send waits until a
     * collector takes the id.
     */
    private val languageChannel = Channel<String>()
    private var renderedViewModel: AppLanguageSelectionVM? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        initDefaults(binding.ribAppLanguageSelectionBottomsheetLayout, binding.ribAppLanguageSelectionRootLayout)
        updateDismissible(false)
    }

    override fun render(vm: AppLanguageSelectionVM) {
        // The check uses equals, so rendering an equal model keeps the existing rows and
        // listeners. A different model clears every row and builds a new row for each language in
        // order.
        if (renderedViewModel != vm) {
            binding.listContainer.removeAllViews()
            vm.languages.map(::createLanguageView)
                .forEach(binding.listContainer::addView)
            renderedViewModel = vm
        }
    }

    private fun createLanguageView(appLanguageVM: LanguageItem): LanguageSelectorView {
        return LanguageSelectorView(context).apply {
            render(appLanguageVM)
            setOnClickListener(createLanguageClickListener(appLanguageVM.id))
        }
    }

    private fun createLanguageClickListener(langId: String) = OnClickListener {
        // Send can suspend, so it runs in a coroutine started by this view rather than directly in
        // the click callback.
        launch {
            languageChannel.send(langId)
        }
    }

    /**
     * A flow from consumeAsFlow can be collected only once; a second collection throws
     * IllegalStateException.
     */
    override fun languageChanges(): Flow<String> = languageChannel.consumeAsFlow()
    override fun continueClicks(): Flow<Unit> = binding.ribAppLanguageSelectionContinueButton.clicks()
}
