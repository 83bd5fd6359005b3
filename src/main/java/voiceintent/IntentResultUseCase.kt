/*
 * Declares an invokable step that takes a recognized intent plus a click id and returns a nullable
 * intent response.
 */
package voiceintent

import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.IntentResponse
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.PorterIntentResponse

interface IntentResultUseCase {
    suspend operator fun invoke(
        clickId: String,
        intentResponse: IntentResponse
    ): PorterIntentResponse?
}
