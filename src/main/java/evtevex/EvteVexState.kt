/*
 * Presenter state, where a non-null openBrandingRequest selects the completion path.
 */
package evtevex

import app.branding.TalbeRaRequest

data class EvteVexState(
  val openBrandingRequest: TalbeRaRequest?
)
