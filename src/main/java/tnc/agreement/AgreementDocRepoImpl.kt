/*
 * Caches the agreement document in a state flow that starts empty. refresh fetches it and replaces
 * the value, and the public stream skips the initial null. Until the first refresh succeeds,
 * collectors receive nothing.
 */
package tnc.agreement

import agreement.AgreementData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import `in`.porter.driverapp.shared.root.loggedout.registration.datatnc.toAgreedDocs

class AgreementDocRepoImpl(
    private val agreementDocClient: AgreementDocClient
) : AgreementDocRepo {
    override val agreementDocStream: Flow<AgreementData>
        get() = filteredDocStream()

    /**
     * Each read of agreementDocStream builds a new filtered flow over the same backing state.
     */
    private fun filteredDocStream() = _agreementDocStream.filterNotNull()

    private val _agreementDocStream = MutableStateFlow<AgreementData?>(null)

    override suspend fun refresh() {
        val tncDoc = agreementDocClient.getTncDoc()
        // If getTncDoc throws, this line is never reached and the previous value stays.
        _agreementDocStream.value = tncDoc.toAgreedDocs()
    }
}
