/*
 * Resolves the user's chat vendor id and hands a chat info built from it to the chat info
 * repository. invoke drives the flow through getChatInfo, which depends on getSendbirdUserId; if
 * no id can be found, the repository is never touched. The id comes from the local store when
 * present, otherwise from the API keyed by the user's role, and is then written back so later runs
 * skip the lookup.
 */
package app.di.factories5

import app.chat2.UserIdStore
import app.prefs4.AppState
import app.session2.ChatInfoRepo
import chat.domain.ChatDetails
import chat.domain.ChatInfo
import com.sendbird.android.SendbirdChat
import `in`.porter.driverapp.shared.role.Role
import `in`.porter.driverapp.shared.sendbird.SendbirdApi
import role.RolesRepository
import root.config.ApiCallAuthLogger

class AuthenticateSendbird(
    private val mutableChatInfoRepo: ChatInfoRepo,
    private val sendbirdUserPrefs: UserIdStore,
    private val sendbirdApi: SendbirdApi,
    private val rolesRepo: RolesRepository,
    private val appState: AppState,
    private val recordApiCalledWithoutTokenOrMsisdn: ApiCallAuthLogger
) {
    private suspend fun getChatInfo(): ChatInfo? {
        val userId = getSendbirdUserId() ?: return null
        // Only the vendor type and user id are filled in here; the other string fields and the
        // credentials are left empty.
        val chatDetails = ChatDetails(
            true,
            ChatDetails.VendorType.Sendbird,
            userId,
            "",
            "",
            "",
            ChatDetails.Credentials("", "")
        )
        return ChatInfo(
            supported = true,
            details = chatDetails
        )
    }

    private suspend fun getSendbirdUserId(): String? {
        val cachedSbId = sendbirdUserPrefs.getUserIdOrNull()
        if (cachedSbId != null) {
            return cachedSbId
        }

        // When the user holds both roles, the driver role wins; with neither role, null is
        // returned and invoke exits early.
        val ownerRole = rolesRepo.getRoles().filterIsInstance<Role.OwnerRole>().firstOrNull()
        val driverRole = rolesRepo.getRoles().filterIsInstance<Role.DriverRole>().firstOrNull()
        val (roleType, roleId) = when {
            driverRole != null -> "DRIVER" to driverRole.id
            ownerRole != null -> "OWNER" to ownerRole.id
            else -> return null
        }

        // Records the endpoint name with the current msisdn and auth token just before the request
        // is made.
        recordApiCalledWithoutTokenOrMsisdn(
            "chat/user-details",
            appState.getMsisdn(),
            appState.getAuthToken()
        )

        val authDetails = sendbirdApi.getUserDetails(
            roleUuid = roleId,
            roleType = roleType
        )

        // Caching the id means the next call returns from the early check on the local store
        // instead of calling the API again.
        sendbirdUserPrefs.setUserId(authDetails.vendorUserID)
        return authDetails.vendorUserID
    }

    suspend operator fun invoke() {
        val chatInfo = getChatInfo() ?: return
        mutableChatInfoRepo.initWithUserInfo(chatInfo)
        // initWithUserInfo runs on every resolved id, but saving under the key below happens only
        // once the Sendbird SDK reports it is initialized.
        if (!SendbirdChat.isInitialized()) return

        val orderId = "order_id"
        mutableChatInfoRepo.save(orderId, chatInfo)
    }

    companion object
}
