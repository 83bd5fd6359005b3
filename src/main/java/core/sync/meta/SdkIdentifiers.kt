/*
 * Holds three identifiers. Only sdkUniqueId is required; the other two may be null.
 */
package core.sync.meta

class SdkIdentifiers(
    val userAttributeUniqueId: String?,
    val partnerIntegrationUniqueId: String?,
    val sdkUniqueId: String
)
