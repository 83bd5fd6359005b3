/*
 * Declares one suspending call taking flow params and a marker listener.
 */
package app.bralalor

import ixredex.IxreDexFlow
import ixredex.IxreDexMarker

interface IxreDexAttacher {
    suspend fun attachGetOnlyIxreDex(
        params: IxreDexFlow,
        listener: IxreDexMarker,
    )
}
