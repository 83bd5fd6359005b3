/*
 * Converts the data-layer ChatInfoAM and ChatDetailsAM, with their nested credentials and vendor
 * types, into domain models field by field; nullable details and credentials are mapped only when
 * present.
 */
package chat.domain

import `in`.porter.kmputils.chat.data.models.ChatDetailsAM
import `in`.porter.kmputils.chat.data.models.ChatInfoAM

fun ChatInfoAM.toDM() = ChatInfo(
    supported = supported,
    details = detailsAM?.toDM()
)

fun ChatDetailsAM.toDM() = ChatDetails(
    active = active,
    vendorType = vendorType.toDM(),
    userId = userId,
    userName = userName,
    channelUrl = channelUrl,
    windowDisplayName = windowDisplayName,
    credentials = credentials?.toDM()
)

fun ChatDetailsAM.CredentialsAM.toDM() = ChatDetails.Credentials(
    accessKey = accessKey,
    expiresAt = expiresAt
)

/**
 * The when covers the one vendor value, so any new data-layer vendor must be added here too.
 */
fun ChatDetailsAM.VendorType.toDM() = when (this) {
    ChatDetailsAM.VendorType.Sendbird -> ChatDetails.VendorType.Sendbird
}
