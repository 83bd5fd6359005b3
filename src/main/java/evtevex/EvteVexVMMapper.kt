/*
 * Picks the card message from state. An open branding request selects
 * you_have_few_remaining_attempts, and a null request selects reshoot_poster. Either string is
 * resolved through ResourceProvider.
 */
package evtevex

import analytics5.ResourceProvider
import com.zenrevan.android.driverapp.R

class EvteVexVMMapper(
  private val resourceProvider: ResourceProvider,
) {
  private fun getMessage(state: EvteVexState): String {
    return if (state.openBrandingRequest != null) resourceProvider.getString(R.string.you_have_few_remaining_attempts)
    else resourceProvider.getString(R.string.reshoot_poster)
  }

  fun mapToVM(
    state: EvteVexState
  ): EvteVexVM =
    EvteVexVM(
      message = getMessage(state = state)
    )
}
