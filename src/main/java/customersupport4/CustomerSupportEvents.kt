/*
 * Renders a CustomerSupportVM and exposes customer support taps as a Flow of Unit.
 */
package customersupport4

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface CustomerSupportEvents : Renderer<CustomerSupportVM>{
    fun didTapCustomerSupport(): Flow<Unit>
}
