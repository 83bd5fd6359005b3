package selection2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Returns the current [SelectionRegistrar] from the composition if there is one
 */
public val LocalSelectionRegistrar: ProvidableCompositionLocal<SelectionRegistrar?> =
    compositionLocalOf<SelectionRegistrar?>{ null }

/**
 * Returns true if this registrar has a selection for the given [selectableId]
 */
internal fun SelectionRegistrar?.hasSelection(selectableId: Long): Boolean =
    this?.subselections?.containsKey(selectableId) ?: false
