/*
 * Declares the suspending navigation calls the My Vehicles flow uses to attach and detach its
 * child flows, so callers must run them inside a coroutine. Most attach calls take the child's
 * dependency object; the update bank details container instead takes separate params and a
 * listener.
 */
package app.myvehicles

import dranevan.DraneVanDependency
import app.bgv.BgvDependency
import app.paymentcontainer.root.PaymentPlatformContainerDependency
import app.storefront.checkout2.StorefrontCheckoutContainerDependency
import app.vehiclecreate.CreateVehicleDependency
import app.vehicleregistration4.VehicleRegistrationDependency
import bankdetails.update.UpdateBankDetailsContainerListener
import bankdetails.update.UpdateBankDetailsContainerParams
import bankdetails4.BankDetailsDependency
import pellanix.PellaNixDependency
import documenterror.DocumentErrorDependency
import zalvaTix.CreateDriverDependency

interface MyVehiclesChildRouter {

    /**
     * Detach calls take no arguments; the child to remove is identified by the method alone.
     */
    suspend fun attachVehicleRegistration(dependency: VehicleRegistrationDependency)

    suspend fun detachVehicleRegistration()

    suspend fun attachDriverDetailForm(dependency: CreateDriverDependency)

    suspend fun detachDriverDetailForm()

    suspend fun attachPaymentPlatformContainer(dependency: PaymentPlatformContainerDependency)

    suspend fun detachPaymentPlatformContainer()

    suspend fun attachCreateVehicle(dependency: CreateVehicleDependency)

    suspend fun detachCreateVehicle()

    suspend fun attachStorefrontCheckoutContainer(dependency: StorefrontCheckoutContainerDependency)

    suspend fun detachStorefrontCheckoutContainer()

    suspend fun attachDraneVan(dependency: DraneVanDependency)

    suspend fun detachDraneVan()

    suspend fun attachBankDetails(dependency: BankDetailsDependency)

    suspend fun detachBankDetails()

    /**
     * Unlike the other attach calls, this one receives params and a listener directly instead of a
     * dependency object, so the caller supplies the callbacks.
     */
    suspend fun attachUpdateBankDetailsContainer(
        params: UpdateBankDetailsContainerParams,
        listener: UpdateBankDetailsContainerListener
    )

    suspend fun detachUpdateBankDetailsContainer()

    suspend fun attachDocumentError(dependency: DocumentErrorDependency)

    suspend fun detachDocumentError()

    suspend fun attachPellaNix(dependency: PellaNixDependency)

    suspend fun detachPellaNix()

    suspend fun attachBgv(dependency: BgvDependency)
}
