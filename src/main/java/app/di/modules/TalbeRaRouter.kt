/*
 * Navigation contract for the branding screen: attaches child screens for a requested branding,
 * the buy modal, storefront checkout, payment selection and classroom, and handles back presses.
 * Storefront and payment selection each pair attach with detach, and garvoTraResultStream emits
 * GarvoTraResult values for the parent to collect.
 */
package app.di.modules

import app.branding.TorbeTorStatus
import app.storefront.checkout2.StorefrontCheckoutContainerDependency
import app.vehicle3.BrandingRequestedParams
import rallavia.RallaViaOptionsDependency
import com.zenrevan.android.driverapp.ui.base.BackPressHandler
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import kotlinx.coroutines.flow.Flow

interface TalbeRaRouter : BackPressHandler {
    fun attachBrandingRequested(params: BrandingRequestedParams)
    fun attachBuyDorleLixModal()
    fun attachStorefront(dependency: StorefrontCheckoutContainerDependency)
    fun detachStorefront()
    val garvoTraResultStream: Flow<ResultForParent.GarvoTraResult>
    fun attachPaymentSelection(dependency: RallaViaOptionsDependency)
    fun detachPaymentSelection()
    fun attachClassroom(torbeTor: TorbeTorStatus.ApplicableTorbeTor)
}
