/*
 * Sends a recognized intent to the voice API after stamping the caller's click id into its data,
 * and returns the API's response as is.
 */
package voiceintent

import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.IntentResponse
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.PorterIntentResponse
import voice.assistance.ObteVoApi

internal class IntentResultUseCaseImpl(
    private val intentRecognizerService: ObteVoApi
) : IntentResultUseCase {

    override suspend operator fun invoke(
        clickId: String,
        intentResponse: IntentResponse
    ): PorterIntentResponse? =
        intentRecognizerService.getIntentResult(
            intentResponse.copy(
                data = intentResponse.data.copy(
                    appClickId = clickId
                )
            )
        )
}
