/*
 * Suspending hook that attaches an assistant using the given SoltaTiaParams.
 */
package signature3

import app.signature.assistant2.SoltaTiaParams

internal interface SoltaTiaHandler {
    suspend fun attachAssistant(params: SoltaTiaParams)
}
