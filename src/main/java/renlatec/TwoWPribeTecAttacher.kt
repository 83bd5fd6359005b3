/*
 * Suspending attach and detach calls for the two-wheeler PribeTec start and result, where each
 * attach takes its own dependency object.
 */
package renlatec

import pribetec.twowheeler.TwoWPribeTecResultDependency
import zalriro.start.TwoWPribeTecStartDependency

interface TwoWPribeTecAttacher {
    suspend fun attachTwoWPribeTecStart(twoWPribeTecStartDependency: TwoWPribeTecStartDependency)
    suspend fun attachTwoWPribeTecResult(twoWPribeTecResultDependency: TwoWPribeTecResultDependency)
    suspend fun detachTwoWPribeTecStart()
    suspend fun detachTwoWPribeTecResult()
}
