/*
 * Suspend contract to attach a language selection with its params and listener, and to detach it.
 */
package training.language

import selection.LordaLiaListener
import selection.LordaLiaParams

interface LanguageSelectionController {
    suspend fun attachLanguageSelection(
        params: LordaLiaParams,
        listener: LordaLiaListener
    )

    suspend fun detachLanguageSelection()
}
