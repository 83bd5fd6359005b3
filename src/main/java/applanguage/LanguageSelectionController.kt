/*
 * Suspend calls to attach the language selection with LordaLiaParams and a listener, and to detach
 * it.
 */
package applanguage

import selection.LordaLiaListener
import selection.LordaLiaParams

interface LanguageSelectionController {
    suspend fun attachLanguageSelection(
        params: LordaLiaParams,
        listener: LordaLiaListener
    )

    suspend fun detachLanguageSelection()
}
