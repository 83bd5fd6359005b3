/*
 * Shows the onboarding child ribs one at a time inside a ComposeFrameLayoutContainer by
 * implementing MyVehiclesChildRouter on top of SingleRibRouter, which is given Dispatchers.Main.
 * Each attach method passes attachRouter a lambda that takes a parent ViewGroup and calls a
 * private build helper. That helper forwards the parent and the caller's dependency to the
 * matching injected builder and returns the child's router. Detach methods call detachRouter; the
 * payment platform and storefront checkout ones pass this router's own view, because their build
 * helpers add the child to that view instead of the given parent.
 */
package app.driver.onboarding2

import android.view.ViewGroup
import dranevan.DraneVanDependency
import app.dranevan.DraneVanBuilder
import app.dranevan.DraneVanRouter
import app.bankdetails.update.UpdateBankDetailsContainerBuilder
import app.bankdetails.update.UpdateBankDetailsContainerRouter
import bankdetails.update.UpdateBankDetailsContainerListener
import bankdetails.update.UpdateBankDetailsContainerParams
import app.bgv.BgvDependency
import app.bgv2.BgvBuilder
import app.bgv2.BgvRouter
import app.zalritor.bottomsheet.PellaNixBuilder
import app.zalritor.bottomsheet.PellaNixRouter
import app.driverdetails.di.CreateDriverBuilder
import app.driverdetails.di.DriverDetailsRouter
import app.factory.vehicle.VehicleRegistrationBuilder
import app.factory.vehicle.VehicleRegistrationRouter
import app.myvehicles.MyVehiclesChildRouter
import app.payment.container2.PaymentPlatformContainerBuilder
import app.payment.container2.PaymentPlatformContainerRouter
import app.paymentcontainer.root.PaymentPlatformContainerDependency
import app.storefront.checkout2.StorefrontCheckoutContainerDependency
import app.vehicle4.CreateVehicleBuilder
import app.vehicle4.CreateVehicleRouter
import app.vehiclecreate.CreateVehicleDependency
import app.vehicleregistration4.VehicleRegistrationDependency
import bankdetails2.BankDetailsBuilder
import bankdetails2.BankDetailsRouter
import bankdetails4.BankDetailsDependency
import pellanix.PellaNixDependency
import documenterror.DocumentErrorDependency
import documenterror.di.DocumentErrorBuilder
import documenterror.di.DocumentErrorRouter
import zalvaTix.CreateDriverDependency
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import ribs.base.routers.SingleRibRouter
import storefront.checkout.StorefrontCheckoutBuilder
import storefront.checkout.StorefrontCheckoutRouter

/*
* Attaches the child ribs of the onboarding flow into this container's view
* */
@OptIn(ExperimentalCoroutinesApi::class) class OnboardingRouter(
    view: ComposeFrameLayoutContainer,
    interactor: MyVehiclesInteractorImpl,
    component: MyVehiclesBuilder.MyVehiclesComponent,
    private val vehicleRegistrationBuilder: VehicleRegistrationBuilder,
    private val pellaNixBuilder: PellaNixBuilder,
    private val draneVanBuilder: DraneVanBuilder,
    private val createDriverBuilder: CreateDriverBuilder,
    private val documentErrorBuilder: DocumentErrorBuilder,
    private val createVehicleBuilder: CreateVehicleBuilder,
    private val storefrontCheckoutContainerBuilder: StorefrontCheckoutBuilder,
    private val paymentPlatformContainer: PaymentPlatformContainerBuilder,
    private val updateBankDetailsContainerBuilder: UpdateBankDetailsContainerBuilder,
    private val bankDetailsBuilder: BankDetailsBuilder,
    private val bgvBuilder: BgvBuilder
) : SingleRibRouter<ComposeFrameLayoutContainer, MyVehiclesInteractorImpl, MyVehiclesBuilder.MyVehiclesComponent>(
        view,
        interactor,
        component,
        Dispatchers.Main
    ),
    MyVehiclesChildRouter {

    /**
     * The dependency is captured by the lambda, so it reaches the builder only when attachRouter
     * invokes the lambda with a parent; the call suspends until attachRouter returns.
     */
    override suspend fun attachDraneVan(dependency: DraneVanDependency) {
        attachRouter { parent ->
            buildDraneVan(parent, dependency)
        }
    }

    /**
     * Calls detachRouter without checking which child is attached, unlike
     * detachStorefrontCheckoutContainer, so it is not tied to a DraneVan router being the current
     * child.
     */
    override suspend fun detachDraneVan() = detachRouter()

    /**
     * Same pattern as attachDraneVan; the BankDetailsDependency is handed unchanged to
     * bankDetailsBuilder through buildBankDetails.
     */
    override suspend fun attachBankDetails(dependency: BankDetailsDependency) {
        attachRouter { parent ->
            buildBankDetails(parent, dependency)
        }
    }

    override suspend fun detachBankDetails() = detachRouter()

    /**
     * Unlike the other attach methods this takes params plus a listener rather than one dependency
     * object, and the lambda captures both for buildUpdateBankDetailsContainer.
     */
    override suspend fun attachUpdateBankDetailsContainer(
        params: UpdateBankDetailsContainerParams,
        listener: UpdateBankDetailsContainerListener
    ) {
        attachRouter { parent ->
            buildUpdateBankDetailsContainer(parent, params, listener)
        }
    }

    /**
     * Uses the no-argument detachRouter, so the update container's own parent is not passed here.
     */
    override suspend fun detachUpdateBankDetailsContainer() {
        detachRouter()
    }

    override suspend fun attachPaymentPlatformContainer(dependency: PaymentPlatformContainerDependency) {
        attachRouter { parent ->
            buildPaymentPlatformContainer(parent, dependency)
        }
    }

    /**
     * Passes view because buildPaymentPlatformContainer builds the child with view as its parent,
     * ignoring the parent that attachRouter supplies.
     */
    override suspend fun detachPaymentPlatformContainer() {
        detachRouter(view)
    }

    override suspend fun attachVehicleRegistration(dependency: VehicleRegistrationDependency) {
        attachRouter { parent ->
            buildVehicleRegistration(parent, dependency)
        }
    }

    /**
     * Detaches without a type check, the same as the other no-argument detach methods.
     */
    override suspend fun detachVehicleRegistration() = detachRouter()

    override suspend fun attachPellaNix(dependency: PellaNixDependency) {
        attachRouter { parent ->
            buildPellaNix(parent, dependency)
        }
    }

    override suspend fun detachPellaNix() = detachRouter()

    /**
     * The DocumentErrorDependency is forwarded as is; DocumentErrorBuilder takes parent and
     * dependency as its argument names.
     */
    override suspend fun attachDocumentError(dependency: DocumentErrorDependency) {
        attachRouter { parent ->
            buildDocumentError(parent, dependency)
        }
    }

    override suspend fun detachDocumentError() = detachRouter()

    /**
     * CreateVehicleDependency is captured and built through buildCreateVehicle when attachRouter
     * supplies the parent.
     */
    override suspend fun attachCreateVehicle(dependency: CreateVehicleDependency) {
        attachRouter { parent ->
            buildCreateVehicle(parent, dependency)
        }
    }

    override suspend fun detachCreateVehicle() = detachRouter()

    override suspend fun attachStorefrontCheckoutContainer(dependency: StorefrontCheckoutContainerDependency) {
        attachRouter { parent ->
            buildStorefrontCheckoutContainer(parent, dependency)
        }
    }

    /**
     * Does nothing unless the attached child is a StorefrontCheckoutRouter; for example, if
     * attachDocumentError ran after attachStorefrontCheckoutContainer, the check fails and the
     * document error child stays attached.
     */
    override suspend fun detachStorefrontCheckoutContainer() {
        if (attachedRouter is StorefrontCheckoutRouter) {
            // Passes view because buildStorefrontCheckoutContainer added the checkout child to
            // this router's view rather than to the supplied parent.
            detachRouter(view)
        }
    }

    /**
     * The driver detail form is built by createDriverBuilder, which returns a DriverDetailsRouter.
     */
    override suspend fun attachDriverDetailForm(dependency: CreateDriverDependency) {
        attachRouter { parent ->
            buildDriverDetailForm(parent, dependency)
        }
    }

    override suspend fun detachDriverDetailForm() {
        detachRouter()
    }

    /**
     * Attaches the background check child through buildBgv.
     */
    override suspend fun attachBgv(dependency: BgvDependency) {
        attachRouter { parent ->
            buildBgv(parent, dependency)
        }
    }

    /**
     * Maps the parent and dependency onto the builder's parentViewGroup and sharedDependency names
     * and returns the resulting VehicleRegistrationRouter for attachRouter to manage.
     */
    private fun buildVehicleRegistration(
        parent: ViewGroup,
        dependency: VehicleRegistrationDependency,
    ): VehicleRegistrationRouter {
        return vehicleRegistrationBuilder.build(
            parentViewGroup = parent,
            sharedDependency = dependency
        )
    }

    private fun buildDraneVan(
        parent: ViewGroup,
        dependency: DraneVanDependency,
    ): DraneVanRouter {
        // DraneVanBuilder names its arguments parent and dependency, unlike the builders that use
        // parentViewGroup and sharedDependency.
        return draneVanBuilder.build(
            parent = parent,
            dependency = dependency
        )
    }

    private fun buildBankDetails(
        parent: ViewGroup,
        dependency: BankDetailsDependency,
    ): BankDetailsRouter {
        // Same mapping as buildVehicleRegistration: parent becomes parentViewGroup and the
        // dependency becomes sharedDependency.
        return bankDetailsBuilder.build(
            parentViewGroup = parent,
            sharedDependency = dependency
        )
    }

    private fun buildUpdateBankDetailsContainer(
        parent: ViewGroup,
        params: UpdateBankDetailsContainerParams,
        listener: UpdateBankDetailsContainerListener
    ): UpdateBankDetailsContainerRouter {
        // The params go in under the builder's params name. The caller's listener
        // is passed straight through, so the update flow reports to that listener and not to this
        // router.
        return updateBankDetailsContainerBuilder.build(
            parentViewGroup = parent,
            params = params,
            listener = listener
        )
    }

    private fun buildPellaNix(
        parent: ViewGroup,
        dependency: PellaNixDependency,
    ): PellaNixRouter {
        // Returns a PellaNixRouter built into the parent supplied by attachRouter.
        return pellaNixBuilder.build(
            parentViewGroup = parent,
            sharedDependency = dependency
        )
    }

    private fun buildDocumentError(
        parent: ViewGroup,
        dependency: DocumentErrorDependency
    ): DocumentErrorRouter {
        // Forwards both values unchanged; the helper adds no extra setup before building.
        return documentErrorBuilder.build(
            parent = parent,
            dependency = dependency
        )
    }

    private fun buildDriverDetailForm(
        parent: ViewGroup,
        dependency: CreateDriverDependency,
    ): DriverDetailsRouter {
        // Arguments are passed by position, so their order must match CreateDriverBuilder.build.
        return createDriverBuilder.build(parent, dependency)
    }

    private fun buildCreateVehicle(
        parent: ViewGroup,
        dependency: CreateVehicleDependency,
    ): CreateVehicleRouter {
        // The trailing comma is only syntax; the call is the same two-argument build used by the
        // other helpers.
        return createVehicleBuilder.build(
            parent = parent,
            dependency = dependency,
        )
    }

    // Built into this router's own view rather than the given parent
    private fun buildStorefrontCheckoutContainer(
        parent: ViewGroup,
        dependency: StorefrontCheckoutContainerDependency,
    ): StorefrontCheckoutRouter {
        // The parent parameter is unused here; the child's parent is this router's view, and
        // detachStorefrontCheckoutContainer passes that same view to detachRouter.
        return storefrontCheckoutContainerBuilder.build(
            parentViewGroup = view,
            sharedDependency = dependency
        )
    }

    // Built into this router's own view rather than the given parent
    private fun buildPaymentPlatformContainer(
        parent: ViewGroup,
        params: PaymentPlatformContainerDependency
    ): PaymentPlatformContainerRouter {
        // The parameter named params is passed as sharedDependency, and the parent is again this
        // router's view, which matches the view passed by detachPaymentPlatformContainer.
        return paymentPlatformContainer.build(
            parentViewGroup = view,
            sharedDependency = params
        )
    }

    private fun buildBgv(parent: ViewGroup, dependency: BgvDependency): BgvRouter {
        // Positional call: parent comes first and dependency second, as BgvBuilder.build expects.
        return bgvBuilder.build(parent, dependency)
    }
}
