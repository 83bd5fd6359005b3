/*
 * Converts agreement documents between three shapes: the response model UserAgreedDoc, the
 * AgreedDoc types, and the agreement.DocType domain types. Incoming data goes from toAgreedDocs
 * through one DocumentData builder per upload, then through toDm. Outgoing data goes from
 * AgreementData.toRequest through DocType.toRequest. Each mapping copies only the URL and creation
 * timestamp. The when expressions have no else branch, so they compile only while these three
 * subtypes cover every case.
 */
package `in`.porter.driverapp.shared.root.loggedout.registration.datatnc

/**
 * The list keeps a fixed order of TNC, TDS, then privacy policy, and skips any null upload. If
 * only the TDS and privacy uploads are present, the result holds two entries in that order. If
 * none are present, it wraps an empty list.
 */
fun UserAgreedDoc.toAgreedDocs(): agreement.AgreementData {
    val data = mutableListOf<AgreedDoc>().apply {
        attributes.uploadAgreementDoc.uploadTNCDoc?.let { add(it.data.toAgreedDocTypeTnc()) }
        attributes.uploadAgreementDoc.uploadTDSDoc?.let { add(it.data.toAgreedDocTypeTds()) }
        attributes.uploadAgreementDoc.uploadPrivacyPolicyDoc?.let { add(it.data.toAgreedDocTypePrivacyPolicy()) }
    }.toList().map { it.toDm() }

    return agreement.AgreementData(data)
}

/**
 * The three DocumentData builders are identical apart from the AgreedDoc subtype they return.
 */
fun DocumentData.toAgreedDocTypeTnc(): AgreedDoc.DocTypeTnc {
    return AgreedDoc.DocTypeTnc(
        docUrl = documentAttributes.docUrl,
        createdTimeStamp = this.documentAttributes.createdAt,
    )
}

fun DocumentData.toAgreedDocTypeTds(): AgreedDoc.DocTypeTds {
    return AgreedDoc.DocTypeTds(
        docUrl = documentAttributes.docUrl,
        createdTimeStamp = this.documentAttributes.createdAt
    )
}

fun DocumentData.toAgreedDocTypePrivacyPolicy(): AgreedDoc.DocTypePrivacyPolicy {
    return AgreedDoc.DocTypePrivacyPolicy(
        docUrl = this.documentAttributes.docUrl,
        createdTimeStamp = this.documentAttributes.createdAt
    )
}

/**
 * Does the reverse of toDm, renaming createdTimestamp back to createdTimeStamp.
 */
fun agreement.DocType.toRequest(): AgreedDoc {
    return when (this) {
        is agreement.DocType.DocTypePrivacyPolicy -> {
            AgreedDoc.DocTypePrivacyPolicy(
                docUrl = this.docUrl,
                createdTimeStamp = this.createdTimestamp
            )
        }
        is agreement.DocType.DocTypeTds -> {
            AgreedDoc.DocTypeTds(
                docUrl = this.docUrl,
                createdTimeStamp = this.createdTimestamp
            )
        }
        is agreement.DocType.DocTypeTnc -> {
            AgreedDoc.DocTypeTnc(
                docUrl = this.docUrl,
                createdTimeStamp = this.createdTimestamp
            )
        }
    }
}

fun AgreedDoc.toDm(): agreement.DocType {
    return  when (this) {
        is AgreedDoc.DocTypePrivacyPolicy -> {
            agreement.DocType.DocTypePrivacyPolicy(
                docUrl = this.docUrl,
                createdTimestamp = this.createdTimeStamp
            )
        }
        is AgreedDoc.DocTypeTds -> {
            agreement.DocType.DocTypeTds(
                docUrl = this.docUrl,
                createdTimestamp = this.createdTimeStamp
            )
        }
        is AgreedDoc.DocTypeTnc -> {
            agreement.DocType.DocTypeTnc(
                docUrl = this.docUrl,
                createdTimestamp = this.createdTimeStamp
            )
        }
    }
}

/**
 * map keeps the list order, so the request lists documents in the same order as the domain data.
 */
fun agreement.AgreementData.toRequest(): AgreementResponseData {
    return AgreementResponseData(
        agreedDocs = this.agreementDoc.map { it.toRequest() }
    )
}
