/*
 * Declares an invokable lookup of a chat support response for a click, with optional intent, order
 * and screen context.
 */
package voiceintent

import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.ChatSupportResponse

interface GetChatSupportUrl {
    suspend operator fun invoke(
        appClickId: String,
        intentSelected: String?,
        subIntentSelected: String?,
        orderCrn: String?,
        screen: String?
    ): ChatSupportResponse?
}
