/*
 * Wraps a single nullable TalbeRenState as the card's whole state.
 */
package app.waitlist.card

import app.talberen.TalbeRenState

data class GaltaVanState(val waitListedState: TalbeRenState?)
