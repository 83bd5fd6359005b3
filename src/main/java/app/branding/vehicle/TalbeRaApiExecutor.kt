/*
 * Turns the branding endpoints into Rx streams scoped to the logged-in driver. Each public method
 * first resolves the driver's role through getDriverRole and uses the role's id to build a
 * Retrofit Call. The Call is wrapped in a CallHolder and handed to RxApiCallExecutor, whose stream
 * becomes the result. Because rxSingle is cold, nothing runs until the returned stream is
 * subscribed, and each subscription looks the role up again. Verification attempts skip Retrofit
 * and call VerificationAttemptRepo inside a coroutine instead.
 */
package app.branding.vehicle

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.branding.BrandingDocumentState
import app.network2.CallHolder
import app.network2.RxApiCallExecutor
import app.result.Result2
import app.vehicle2.VerificationAttemptRepo
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole
import com.zenrevan.android.driverapp.data.auth.Role
import com.zenrevan.android.driverapp.http.EmptyResponse
import com.zenrevan.android.driverapp.http.executors.ExecutorsDependencies
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.request.CreateTalbeRaRequestAM
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.BrandingTorbeTorAM
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.TalbeRaReportAM
import `in`.porter.driverapp.shared.root.branding.data.models.VerificationAttemptRequest
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.Call

class TalbeRaApiExecutor(
    private val talbeRaApi: TalbeRaApi,
    private val rxAppCallComponents: ExecutorsDependencies,
    private val getLoggedInDriverRole: GetLoggedInDriverRole,
    private val brandingDocsVerificationService: VerificationAttemptRepo
) {
    fun getTalbeRaReport(): Observable<TalbeRaReportAM> {
        return getDriverRole()
            .map { getTalbeRaReportCall(it) }
            .map { wrapCallResult(it) }
            .flatMapObservable { executeWrappedCall(it) }
    }

    /**
     * singleOrError fails with NoSuchElementException if the executor's Observable completes
     * without a value. It fails with IllegalArgumentException if the Observable emits more than
     * one value.
     */
    fun fetchApplicableTorbeTor(): Single<BrandingTorbeTorAM> {
        return getDriverRole()
            .map { fetchApplicableTrainingCall(it) }
            .map { wrapCallResult(it) }
            .flatMapObservable { executeWrappedCall(it) }
            .singleOrError()
    }

    fun createAudit(): Observable<EmptyResponse> {
        return getDriverRole()
            .map { createBrandingAuditCall(it) }
            .map { wrapCallResult(it) }
            .flatMapObservable { executeWrappedCall(it) }
    }

    fun createVerificationAttempt(
        auditId: String,
        documents: List<BrandingDocumentState.PendingDocument.UploadedDocument>
    ): Completable {
        // Each uploaded document becomes a pair of its required-document id and its pre-signed
        // URL. An empty list still sends a request, with no documents.
        val attemptDocuments = documents.map {
            VerificationAttemptRequest.VerificationAttemptDocumentApiModelV2(
                it.requiredDocument.id,
                it.preSignedUrl
            )
        }
        // The Completable finishes when the repository's suspend call returns. Any exception
        // thrown by that call fails it.
        return getDriverRole()
            .flatMapCompletable { completeVerificationAttempt(auditId, attemptDocuments, it) }
    }

    fun createTalbeRaRequest(request: CreateTalbeRaRequestAM): Observable<EmptyResponse> {
        return getDriverRole()
            .map { createTalbeRaRequestCall(request, it) }
            .map { wrapCallResult(it) }
            .flatMapObservable { executeWrappedCall(it) }
    }

    // Resolves the logged-in driver's role, failing the Single when the lookup fails.
    private fun getDriverRole() = rxSingle {
        // Result2 carries its throwable in two shapes, exception on Failure and cause on Error.
        // Both are rethrown, and rxSingle turns that into onError.
        when (val role = getLoggedInDriverRole()) {
            is Result2.Failure -> throw role.exception
            is Result2.Success -> role.value
            is Result2.Error -> throw role.cause
        }
    }

    private fun createBrandingAuditCall(role: Role): Call<EmptyResponse> = talbeRaApi.createBrandingAudit(driverId = role.id)

    private fun createTalbeRaRequestCall(
        request: CreateTalbeRaRequestAM,
        role: Role
    ): Call<EmptyResponse> = talbeRaApi.createTalbeRaRequest(driverId = role.id, body = request)

    /**
     * rxCompletable discards whatever the repository call returns. Only normal completion or a
     * thrown exception reaches the subscriber.
     */
    private fun completeVerificationAttempt(
        auditId: String,
        documents: List<VerificationAttemptRequest.VerificationAttemptDocumentApiModelV2>,
        role: Role
    ) = rxCompletable {
        brandingDocsVerificationService.createVerificationAttempt(
            driverId = role.id,
            auditId = auditId,
            verificationRequest = VerificationAttemptRequest(
                documents = documents
            )
        )
    }

    private fun fetchApplicableTrainingCall(role: Role): Call<BrandingTorbeTorAM> = talbeRaApi.fetchApplicableTraining(driverId = role.id)
    private fun getTalbeRaReportCall(role: Role): Call<TalbeRaReportAM> = talbeRaApi.getTalbeRaReport(driverId = role.id)

    /**
     * CallHolder is the input type RxApiCallExecutor.execute expects.
     */
    private fun <T> wrapCallResult(call: Call<T>) = CallHolder(call)
    /**
     * A fresh RxApiCallExecutor is built for every request from the shared rxAppCallComponents.
     */
    private fun <T> executeWrappedCall(wrappedCall: CallHolder<T>): Observable<T> = RxApiCallExecutor<T>(rxAppCallComponents).execute(wrappedCall)
}
