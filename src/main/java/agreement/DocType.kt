/*
 * Models three agreement document kinds as a closed hierarchy, each carrying a document URL and an
 * optional creation timestamp.
 */
package agreement

/**
 * Subclasses pass their own properties up to these private constructor fields.
 */
sealed class DocType(
    private val docUrl: String,
    private val createdTimestamp: String?
) {
    data class DocTypeTds(val docUrl: String, val createdTimestamp: String?): DocType(docUrl, createdTimestamp)
    data class DocTypeTnc(val docUrl: String, val createdTimestamp: String?): DocType(docUrl, createdTimestamp)
    data class DocTypePrivacyPolicy(val docUrl: String, val createdTimestamp: String?): DocType(docUrl, createdTimestamp)
}
