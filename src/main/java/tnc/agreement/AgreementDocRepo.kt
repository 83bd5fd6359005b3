/*
 * Exposes the latest agreement data as a stream, refreshed on demand.
 */
package tnc.agreement

import agreement.AgreementData
import kotlinx.coroutines.flow.Flow

interface AgreementDocRepo {
    val agreementDocStream: Flow<AgreementData>
    suspend fun refresh()
}
