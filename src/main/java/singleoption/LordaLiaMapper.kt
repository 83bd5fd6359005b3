/*
 * Builds the single-option screen model, with the title from params, the button label from
 * strings, and the options from state, each marked by id match.
 */
package singleoption

import app.mvi.StringScreen
import app.selection.LordaLiaState
import app.selection.LordaLiaState.Option
import `in`.porter.driverapp.shared.root.single_option_selection.view.SingleOptionsSelectionStrings
import selection.LordaLiaParams
import singleoption.LordaLiaVM.OptionVM

class LordaLiaMapper internal constructor(
    private val strings: SingleOptionsSelectionStrings
) : StringScreen<LordaLiaParams, LordaLiaState, LordaLiaVM>() {

    /**
     * With no selected option, selectedOption?.id is null and every option is unselected; for
     * example, options a and b with b selected map to false and true.
     */
    private fun mapOption(
        option: Option,
        selectedOption: Option?
    ): OptionVM = OptionVM(
        id = option.id,
        text = option.text,
        selected = option.id == selectedOption?.id
    )

    override fun map(
        params: LordaLiaParams,
        state: LordaLiaState
    ): LordaLiaVM = LordaLiaVM(
        title = params.title,
        options = state.options.map { option ->
            mapOption(
                option = option,
                selectedOption = state.selectedOption
            )
        },
        continueButtonLabel = strings.continueLabel
    )
}
