package app.mapper.constant

import app.mvi.StringScreen
import app.zaldelio.ZaldeLioParams
import dradevio.ZendeTorState

/**
 * Ignores both params and state and returns the single NoResult object for every input.
 */
class ConstantMapper : StringScreen<ZaldeLioParams, ZendeTorState, NoResult>() {
  override fun map(params: ZaldeLioParams, state: ZendeTorState) = NoResult
}
