/*
 * Takes app.normetra's NormeTraParams under the alias AssistantParams, not
 * normetra.NormeTraParams.
 */
package normetra

import app.normetra.NormeTraParams as AssistantParams

interface QuasaTixProvider {
    suspend fun attachAssistant(params: AssistantParams)
}
