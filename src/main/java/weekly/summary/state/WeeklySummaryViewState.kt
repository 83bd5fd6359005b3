/*
 * A Renderer contract for WeeklySummaryViewModel values that adds no members.
 */
package weekly.summary.state

import app.mvi.Renderer

interface WeeklySummaryViewState : Renderer<WeeklySummaryViewModel>
