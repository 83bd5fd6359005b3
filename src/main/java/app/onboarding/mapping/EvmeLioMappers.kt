/*
 * Converts onboarding document records from the API response model to the domain model EvmeLio,
 * and from there to the view model EvmeLioVM. A response record goes through toEvmeLioToDM, which
 * picks the document type from the type name string and the status from the response status.
 * toEvmeLioVM then turns that domain record into display form, taking its labels from
 * OnboardingStrings. isDocumentUploaded reads the same domain status to tell which documents have
 * been sent.
 */
package app.onboarding.mapping

import app.elridor.instructions.EvmeLio
import onboarding.vm.EvmeLioVM
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response.EvmeLioAm
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.view.OnboardingStrings

/**
 * Matches the exact type name string, and any name not listed, including a new one, falls to
 * Other. Every branch keeps the raw name, so "doc_pan_card" becomes PAN("doc_pan_card").
 */
fun EvmeLioAm.getOnboardingType(): EvmeLio.DocumentType {
    return when (this.documentTypeName) {
        "doc_owner_id" -> EvmeLio.DocumentType.Aadhaar(documentTypeName)
        "doc_pan_card" -> EvmeLio.DocumentType.PAN(documentTypeName)
        "doc_owner_selfie" -> EvmeLio.DocumentType.Selfie(documentTypeName)
        "doc_driving_licence" -> EvmeLio.DocumentType.DrivingLicense(documentTypeName)
        "doc_vehicle_rc" -> EvmeLio.DocumentType.RC(documentTypeName)
        else -> EvmeLio.DocumentType.Other(documentTypeName)
    }
}

/**
 * True for Submitted, PendingApproval and Approved, and false for any other status, such as
 * NotSubmitted, Rejected or Unknown.
 */
fun EvmeLio.isDocumentUploaded() : Boolean {
    return this.status is EvmeLio.DocumentStatus.Submitted
            || this.status is EvmeLio.DocumentStatus.PendingApproval
            || this.status is EvmeLio.DocumentStatus.Approved
}

fun EvmeLioAm.toEvmeLioToDM(): EvmeLio {
    return EvmeLio(
        id = documentTypeId,
        name = documentDisplayName,
        type = this.getOnboardingType(),
        status = when (status) {
            EvmeLioAm.Status.Submitted -> EvmeLio.DocumentStatus.Submitted(
                copyId = this.documentCopyId ?: ""
            )

            EvmeLioAm.Status.PendingApproval -> EvmeLio.DocumentStatus.PendingApproval(
                copyId = this.documentCopyId ?: ""
            )

            EvmeLioAm.Status.Approved -> EvmeLio.DocumentStatus.Approved(
                copyId = this.documentCopyId ?: ""
            )

            EvmeLioAm.Status.NotSubmitted -> EvmeLio.DocumentStatus.NotSubmitted(
                isRequiredError = false
            )

            EvmeLioAm.Status.Rejected -> EvmeLio.DocumentStatus.Rejected(
                rejectedReason = rejectedReason ?: ""
            )


        },
    )
}

fun EvmeLio.toEvmeLioVM(strings: OnboardingStrings): EvmeLioVM {
    return EvmeLioVM(
        id = id,
        name = name,
        status = status.toStatusVM(strings)
    )
}

/**
 * Approved, Submitted and PendingApproval all collapse into one Submitted view state with the
 * uploaded label, and Unknown is shown as Processing.
 */
fun EvmeLio.DocumentStatus.toStatusVM(strings: OnboardingStrings): EvmeLioVM.DocumentStatus {
    return when (this) {
        is EvmeLio.DocumentStatus.NotSubmitted -> {
            // The required-field message is set only when isRequiredError is true, and otherwise
            // it is null.
            EvmeLioVM.DocumentStatus.NotSubmitted(
                actionTxt = strings.upload,
                requiredErrorMessage = if (this.isRequiredError) strings.requiredField else null
            )
        }

        is EvmeLio.DocumentStatus.Rejected -> {
            EvmeLioVM.DocumentStatus.Rejected(
                rejectedReasonTxt = this.rejectedReason,
                actionTxt = strings.reUpload
            )
        }

        is EvmeLio.DocumentStatus.Approved,
        is EvmeLio.DocumentStatus.Submitted,
        is EvmeLio.DocumentStatus.PendingApproval -> {
            EvmeLioVM.DocumentStatus.Submitted(strings.uploaded)
        }

        is EvmeLio.DocumentStatus.Unknown -> {
            EvmeLioVM.DocumentStatus.Processing(strings.processing)
        }
    }
}
