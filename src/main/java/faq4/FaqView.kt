/*
 * Renders FAQ view models and exposes clicks as flows of Int-Boolean pairs.
 */
package faq4

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface FaqView : Renderer<FAQsVM> {
    suspend fun faqClicks(): Flow<Pair<Int, Boolean>>
}
