/*
 * Keeps the driver's document verification state by fetching or submitting documents through the
 * remote API and publishing each mapped response on a state flow. Every response passes through
 * emitEntity, which stores the status name in app state, maps the model, pushes the result to the
 * flow and caches each document's tip S3 image. The lead comes from the first lead or driver role
 * in auth, or else from the stored ongoing lead. Owner id and token go out as headers and become
 * empty strings when absent.
 */
package com.zenrevan.android.driverapp.mvp.document.data

import app.approval.DocumentVerificationMapper
import app.cache.ImageCache
import app.common.RecordingExceptionHandler
import app.deliverynote.header.S3UrlMapper
import app.dispatchers.ioDispatcher
import app.documents.verification.DocumentVerification
import app.model.s3.DocumentRepository
import app.prefs4.AppState
import com.google.gson.Gson
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import com.zenrevan.android.driverapp.data.auth.RoleSummary
import documents.Document
import documents.DocumentImage
import document.model.DocumentStatus
import java.io.File
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import logger.android.LoggerProvider
import onboarding.remote.DocumentApi
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.FileUrlDetailMP
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.DocumentVerificationDataModel
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.RecordDocRequestV3

internal class DocumentRepositoryImpl(
    private val authRepository: AuthRepository,
    private val documentApiInterface: DocumentApi,
    private val appState: AppState,
    private val newDocumentVerificationMapper: DocumentVerificationMapper,
    private val s3ImageMapper: S3UrlMapper,
    private val cacheImage: ImageCache
) : DocumentRepository {

    /**
     * Starts as null, and getDocuments filters nulls out, so collectors receive nothing until the
     * first response has been mapped.
     */
    private val state = MutableStateFlow<DocumentVerification?>(null)

    /**
     * Holds the last mapped result; deleteDocumentImage rebuilds its re-emitted copy from this
     * value.
     */
    private var latestState: DocumentVerification? = null

    companion object : LoggerProvider {
        private const val KEY_DOCUMENT_VERIFICATION = "document_verification_status"
        /**
         * Reads the JSON kept under "ongoing_lead" into a RoleSummary with a fresh Gson instance.
         */
        private fun parseLead(json: String) = Gson().fromJson(json, RoleSummary::class.java)
        private fun verificationErrorMessage() = "Error while setting document verification status"
        /**
         * Enum valueOf throws IllegalArgumentException for a stored name that is not a constant of
         * the enum.
         */
        private fun parseStatus(it: String): DocumentVerification.DocumentVerificationStatus =
            DocumentVerification.DocumentVerificationStatus.valueOf(it)
        private fun isCompletedStatus(status: DocumentVerification.DocumentVerificationStatus): Boolean =
            status == DocumentVerification.DocumentVerificationStatus.completed
    }

    /**
     * The single path by which every API response reaches the persisted status, the flow and the
     * image cache.
     */
    private suspend fun emitEntity(apiModel: DocumentVerificationDataModel) {
        // A failure to persist the status is logged and recorded, but mapping and emission still
        // go ahead.
        try {
            appState.putString(KEY_DOCUMENT_VERIFICATION, apiModel.status.name)
        } catch (ignored: Exception) {
            logger.error(ignored, message = { verificationErrorMessage() }, tag = "DocumentRepositoryImpl")
            RecordingExceptionHandler.invoke(ignored)
        }
        // If the mapper returns null, latestState becomes null while the flow keeps its previous
        // value and no images are cached.
        latestState = newDocumentVerificationMapper.map(apiModel)
        latestState?.let {
            state.value = it
            cacheDocumentImages(it.documents)
        }
    }

    private suspend fun getOngoingLead(): RoleSummary? {
        return appState.getString("ongoing_lead").map { parseLead(it) }.orElse(null)
    }

    private suspend fun getLeadOpt(): RoleSummary? {
        val roles = authRepository.getRoles()
        // The first role of type lead or driver wins; the stored ongoing lead is read only when no
        // role matches.
        val lead = roles.find {
            it.type == Role.Type.lead || it.type == Role.Type.driver
        }
        return if (lead != null) {
           RoleSummary(lead.id, lead.type)
        } else {
            getOngoingLead()
        }
    }

    private suspend fun getOwner(): Role? {
        return authRepository.getOwner().orElse(null)
    }

    private suspend fun getUpdateDocumentCallV3(document: Document, fileUrlDetails: List<FileUrlDetailMP>): DocumentVerificationDataModel {
        // Throws NoSuchElementException when no lead resolves, and addDocumentV3 passes it on to
        // its caller.
        val leadOpt = getLeadOpt() ?: throw NoSuchElementException("No value present")
        val documents = RecordDocRequestV3(
            documentId = document.id,
            onboardingRoleType = leadOpt.type.name,
            onboardingRoleId = leadOpt.id,
            fileUrlDetails = fileUrlDetails
        )
        // getOwner is queried once for the id and again for the token; a missing owner still sends
        // the request, with empty header values.
        return documentApiInterface.captureDocumentsV3(
            driverId = getOwner()?.id ?: "",
            authorizationHeaderDriverApp = getOwner()?.authToken ?: "",
            documentData = documents
        )
    }

    private suspend fun triggerRefreshActual(ongoingLead: RoleSummary) {
        // With no owner, nothing is fetched and the current state stays as it is.
        getOwner()?.let {
            val verificationStatus = documentApiInterface.getDocuments(
                leadType = ongoingLead.type.name,
                leadId = ongoingLead.id,
                driverId = it.id ?: "",
                authorizationHeaderDriverApp = it.authToken ?: ""
            )

            emitEntity(verificationStatus)
        }
    }

    private fun cacheDocumentImages(documents: List<Document>) {
        // Documents without a tip S3 image are skipped, and each remaining image is mapped before
        // it is cached.
        documents.map { it.tip.s3Image }.filterNotNull().map {
            s3ImageMapper.map(it)
        }.forEach {
            cacheImage.cache(it)
        }
    }

    override suspend fun getDocuments(): Flow<DocumentVerification> {
        return state.filterNotNull()
    }

    override suspend fun triggerDocumentRefresh() {
        try {
            // Runs on the IO dispatcher, and any Throwable is recorded rather than rethrown, so
            // callers never see a failure from it.
            withContext(ioDispatcher) {
                val leadOpt = getLeadOpt()
                // With no lead this is a silent no-op, unlike triggerRefresh, which throws.
                if (leadOpt != null) triggerRefreshActual(leadOpt)
            }
        } catch (e: Throwable) {
            RecordingExceptionHandler.invoke(e)
        }
    }

    override suspend fun markDocumentUploadedV3(
        role: Role,
        documentId: String,
        fileUrlDetails: List<FileUrlDetailMP>
    ) {
        // Uses the caller's role instead of resolving a lead, and sends nothing when there is no
        // owner.
        getOwner()?.let {
            val leadOpt = RoleSummary(role.id, role.type)
            val documents = RecordDocRequestV3(
                documentId = documentId,
                onboardingRoleType = leadOpt.type.name,
                onboardingRoleId = leadOpt.id,
                fileUrlDetails = fileUrlDetails
            )
            val verificationStatus = documentApiInterface.captureDocumentsV3(
                driverId = it.id ?: "",
                authorizationHeaderDriverApp = it.authToken ?: "",
                documentData = documents
            )
            emitEntity(verificationStatus)
        }
    }

    override suspend fun addDocumentV3(
        document: Document,
        fileUrlDetails: List<FileUrlDetailMP>
    ) {
        val documentVerificationDataModel =
            getUpdateDocumentCallV3(document, fileUrlDetails)
        emitEntity(documentVerificationDataModel)
    }

    override suspend fun triggerRefresh() {
        // Throws IllegalStateException with this message when neither a role nor a stored lead is
        // found.
        val lead = checkNotNull(getLeadOpt()) {
            "LeadOpt is not present"
        }
        triggerRefreshActual(lead)
    }

    override suspend fun accept(documentVerificationApiModel: DocumentVerificationDataModel) {
        emitEntity(documentVerificationApiModel)
    }

    override suspend fun isCompleted(): Boolean {
        // Reads the persisted status name, so it works before the flow has any value; an absent
        // key yields false, and only completed yields true.
        return appState.getString(KEY_DOCUMENT_VERIFICATION)
            .map(::parseStatus)
            .map(::isCompletedStatus)
            .orElse(false)
    }

    override suspend fun areAllDocumentsVerified(): Boolean {
        // With no state yet or an empty document list, all() returns true vacuously, so for
        // example zero documents count as all verified.
        return state.value?.documents.orEmpty().all { it.documentImageStatus == DocumentStatus.VERIFIED }
    }

    override suspend fun deleteDocumentImage(documentImage: DocumentImage) {
        val filePath = documentImage.filePath
        if (filePath != null) {
            // File.delete returns false when the file is missing or cannot be removed, and in that
            // case the image and the flow stay unchanged.
            val success = File(filePath).delete()
            if (success) {
                documentImage.update(status = DocumentStatus.PENDING, newFilePath = null)
                // The image is marked pending with no path only when the file was actually
                // deleted. A copy of the latest mapped state is then assigned, as the flow skips
                // the same instance.
                latestState?.let {
                    state.value = DocumentVerification(it.documentVerificationStatus, it.instruction, it.documents, it.enabled)
                }
            }
        }
    }
}
