/*
 * Requests a chat support response from the voice API. It combines the caller's click and intent
 * context with the support contact value from app config and the id from the token provider. The
 * optional arguments pass through unchanged, nulls included.
 */
package voiceintent

import analytics3.AppConfigProvider
import audit2.AuditTokenProvider
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.ChatSupportResponse
import voice.assistance.ObteVoApi

internal class GetChatSupportUrlImpl(
    private val appConfigRepo: AppConfigProvider,
    private val intentRecognizerService: ObteVoApi,
    private val getDriverUUid: AuditTokenProvider
) : GetChatSupportUrl {

    /**
     * Falls back to an empty string when the support config or its contact is absent, so the
     * request is still made.
     */
    private fun getSupportContactValue(): String =
        appConfigRepo.getAppConfig().supportConfig?.contact?.value ?: ""

    override suspend operator fun invoke(
        appClickId: String,
        intentSelected: String?,
        subIntentSelected: String?,
        orderCrn: String?,
        screen: String?
    ): ChatSupportResponse? = intentRecognizerService.getChatSupportUrl(
        url = getSupportContactValue(),
        driverUUID = getDriverUUid(),
        appClickId = appClickId,
        intentSelected = intentSelected,
        orderCrn = orderCrn,
        subIntentSelected = subIntentSelected,
        screen = screen
    )
}
