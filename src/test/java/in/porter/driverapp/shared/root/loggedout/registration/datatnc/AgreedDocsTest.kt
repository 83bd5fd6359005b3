package `in`.porter.driverapp.shared.root.loggedout.registration.datatnc

import agreement.DocType
import encounter.JsonHolder
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The terms: the agreement documents the driver accepts on the number screen come from the
 * CMS answer, only those uploaded, in the order terms, tax (TDS), privacy; the login sends them back
 * in that order.
 */
class AgreedDocsTest {

    private fun doc(id: Int, url: String) =
        """{"data":{"id":$id,"attributes":{"name":"d$id","createdAt":"2026-01-0${id}","updatedAt":"x","url":"$url"}}}"""

    @Test
    fun uploadedDocumentsAreAgreedInTheirOrderAndAMissingOneIsSkipped() {
        val body = """{"id":1,"attributes":{"createdAt":"a","updatedAt":"b","publishedAt":"c","locale":"en",
            "uploadAgreementDoc":{"id":2,"uploadPrivacyPolicyDoc":${doc(3, "https://cms/privacy.pdf")},
            "uploadTNCDoc":${doc(1, "https://cms/tnc.pdf")}}}}"""
        val agreed = JsonHolder.json.decodeFromString(UserAgreedDoc.serializer(), body).toAgreedDocs()

        assertEquals(
            listOf(
                DocType.DocTypeTnc(docUrl = "https://cms/tnc.pdf", createdTimestamp = "2026-01-01"),
                DocType.DocTypePrivacyPolicy(docUrl = "https://cms/privacy.pdf", createdTimestamp = "2026-01-03"),
            ),
            agreed.agreementDoc,
        )
        assertEquals(
            listOf(
                AgreedDoc.DocTypeTnc(docUrl = "https://cms/tnc.pdf", createdTimeStamp = "2026-01-01"),
                AgreedDoc.DocTypePrivacyPolicy(docUrl = "https://cms/privacy.pdf", createdTimeStamp = "2026-01-03"),
            ),
            agreed.toRequest().agreedDocs,
        )
    }
}
