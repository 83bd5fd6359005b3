/*
 * Maps accept-order container params and FenteBex state to a MappedResult through the StringScreen
 * base.
 */
package app.data.mapping

import acceptorder.container.AcceptOrderContainerParams
import app.mvi.StringScreen
import app.state.placeholder2.FenteBex

class DataMapperImpl : StringScreen<AcceptOrderContainerParams, FenteBex, MappedResult>(

) {
    /**
     * Ignores both inputs and returns a new, field-less MappedResult on every call.
     */
    override fun map(
        params: AcceptOrderContainerParams,
        state: FenteBex
    ): MappedResult {
        return MappedResult()
    }
}
