/*
 * Converts the chat-info API response into its model counterpart, field by field. The top-level
 * mapper copies the supported flag and delegates the optional chat details to the details mapper,
 * which in turn delegates credentials and vendor type to the two smaller mappers below. A missing
 * details block yields null details rather than an error.
 */
package chat.factories

import com.zenrevan.android.driverapp.instrumentation.chat.apiModels.ChatInfoResponseAP
import `in`.porter.kmputils.chat.data.models.ChatDetailsAM
import `in`.porter.kmputils.chat.data.models.ChatInfoAM

fun ChatInfoResponseAP.toMP(): ChatInfoAM =
    ChatInfoAM(
        supported = supported,
        detailsAM = chatDetails?.toMP()
    )

/**
 * Credentials are optional; without them credentials is null, while the other fields are
 * copied under their API-model names.
 */
fun ChatInfoResponseAP.ChatDetailsAP.toMP(): ChatDetailsAM =
    ChatDetailsAM(
        active = this.active,
        vendorType = this.vendorType.toMP(),
        userId = this.userId,
        userName = this.userName,
        channelUrl = this.channelUrl,
        windowDisplayName = this.windowDisplayName,
        credentials = this.credentials?.toMP()
    )

/**
 * Only the access key and expiry are carried over, with their values unchanged.
 */
fun ChatInfoResponseAP.CredentialsAP.toMP(): ChatDetailsAM.CredentialsAM =
    ChatDetailsAM.CredentialsAM(
        accessKey = this.accessKey,
        expiresAt = this.expiresAt
    )

/**
 * The when has no else branch, so a new API vendor type stops compilation until it gets a model
 * mapping; Sendbird is the sole case today.
 */
fun ChatInfoResponseAP.ChatDetailsAP.VendorType.toMP(): ChatDetailsAM.VendorType =
    when (this) {
        ChatInfoResponseAP.ChatDetailsAP.VendorType.Sendbird -> ChatDetailsAM.VendorType.Sendbird
    }
