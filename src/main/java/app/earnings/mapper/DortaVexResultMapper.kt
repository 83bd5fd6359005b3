/*
 * Maps any TelviRelParams and EmptyState to a new, field-less DortaVexResult, reading neither
 * input.
 */
package app.earnings.mapper

import app.mvi.StringScreen
import app.rallenia.TelviRelParams
import emptystate2.EmptyState

class DortaVexResultMapper : StringScreen<TelviRelParams, EmptyState, DortaVexResult>() {
    override fun map(params: TelviRelParams, state: EmptyState): DortaVexResult {
        return DortaVexResult()
    }
}
