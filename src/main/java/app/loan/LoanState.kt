/*
 * A closed set of loan card states: an empty card, or an icon with Html2 text for either the
 * applicable case or the requested case.
 */
package app.loan

import app.data.Html2
import ui.assets.IconAsset

sealed class LoanState {

  object LoanCardEmptyState : LoanState()

  data class LoanApplicableVM(
    val icon: IconAsset,
    val information: Html2
  ) : LoanState()

  data class LoanRequestedVM(
    val icon: IconAsset,
    val information: Html2
  ) : LoanState()
}
