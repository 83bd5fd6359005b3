/*
 * Declares suspend hooks that attach a language selection, with its params and listener, and that
 * detach it.
 */
package garvabex

import selection.LordaLiaListener
import selection.LordaLiaParams

interface AppLanguageSelectionController {
    suspend fun attachLanguageSelection(
        params: LordaLiaParams,
        listener: LordaLiaListener
    )

    suspend fun detachLanguageSelection()
}
