/*
 * View contract that renders StorefrontCheckoutVM and exposes back and proceed click streams.
 */
package storefront.checkout3

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface StorefrontCheckoutActions : Renderer<StorefrontCheckoutVM> {
    fun backClicks(): Flow<Unit>
    fun proceedButtonClicks(): Flow<Unit>
}
