/*
 * Starts a payment as soon as the interactor becomes active. It creates a recharge order behind a
 * full-screen loader, logs an analytics event for non-recharge payments, starts the payment SDK
 * behind the loader, and then has the router attach the payment flow with the new order id. These
 * steps run one after another in one coroutine from launchSafeForeground. The state is an empty
 * store, so results reach the user only through toasts, the loader and the listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.payment

import `in`.porter.driverapp.shared.root.loggedin.payment.domain.entities.CreateAlsavioRechargeException
import `in`.porter.driverapp.shared.root.loggedin.payment.domain.entities.CreateAlsavioRechargeResult
import analytics3.RemoteConfigRepo
import app.selteza.ObmeRa
import app.alsavio.AlsavioDependency
import app.alsavio.AlsavioParams
import app.payment.domain.RechargeInitiator
import app.payment3.PaymentSdkBridge
import app.state.empty.EmptyState
import app.state.empty.EmptyStateStore
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import app.ui6.FullScreenLoader
import app.wallet2.WalletViewModel
import midetia.MideTiaContract
import midetia.MideTiaMapper
import midetia.MideTiaState
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import `in`.porter.kmputils.alsavio.AlsavioListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import logger.android.logger
import payment.PaymentParams
import payment2.PaymentRouter
import resources.BookingType

class PaymentInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: EmptyStateStore,
    private val alsavioRechargeRepository: RechargeInitiator,
    private val params: PaymentParams,
    private val walletRepo: WalletViewModel,
    private val fullScreenLoader: FullScreenLoader,
    private val uiUtility: UiActions,
    private val remoteConfigRepo: RemoteConfigRepo,
    private val alsavioListener: AlsavioListener,
    private val isRtl: Boolean,
    private val paymentManager: PaymentSdkBridge,
    private val analytics: ObmeRa,
    localStream: Flow<Locale>,
    presenter: MideTiaContract,
    vmMapper: MideTiaMapper,
) : BaseStateVMInteractorV2<PaymentParams, EmptyState, MideTiaState>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localStream,
    presenter,
    params
) {

    /**
     * Must be set before activation reaches the attach step. If it is not set, the access error is
     * caught by the generic Exception branch and reported as a payment failure.
     */
    lateinit var router: PaymentRouter

    /**
     * Sends the driver role id, the current wallet version, the amount and the recharge flag. The
     * return type allows only Success, so any other outcome reaches the caller only through its
     * catch blocks.
     */
    private suspend fun initiateRecharge(): CreateAlsavioRechargeResult.Success {
        val driverRoleId = params.appUser.driverRoleId
        val version = walletRepo.getWallet().version
        return alsavioRechargeRepository.initiateRecharge(driverRoleId, version, params.amount, params.isRechargeRequest)
    }

    private fun handlePaymentViaAlsavio() {
        launchSafeForeground {
            try {
                val result = AlsavioPaymentInitiationProcess().start()
                // The analytics event is recorded only for payments that are not recharge
                // requests.
                if (!params.isRechargeRequest) {
                    analytics.selteZaClicked()
                }
                this@PaymentInteractor.initPayment()
                // Attaching comes last because it needs the order id from the first step and an
                // SDK that has already been started.
                AttachAlsavioProcess().start(result)
            } catch (exc: CreateAlsavioRechargeException) {
                // For an order-creation error: log it, show a toast and dismiss the loader, which
                // may still be visible.
                logger().error(message = { "Payment failed with error : ${exc.message}" }, tag = "PaymentInteractor")
                uiUtility.showToast("Payment Failed")
                uiUtility.dismissLoader()
                // Rethrown from a new coroutine on the interactor's scope
                launch { throw exc }
                // The failure callback goes to the same listener that would have been passed to
                // the attached flow on success.
                alsavioListener.onPaymentFailure()
            } catch (exc: CancellationException) {
                throw exc
            } catch (exc: Exception) {
                logger().error(message = { "Payment failed with error : ${exc.message}" }, tag = "PaymentInteractor")
                uiUtility.showToast("Payment Failed")
                uiUtility.dismissLoader()
                launch { throw exc }
                alsavioListener.onPaymentFailure()
            }
        }
    }

    inner class AlsavioPaymentInitiationProcess {
        suspend fun start(): CreateAlsavioRechargeResult.Success {
            // The loader is shown only while the request runs, and the block's Success result is
            // passed back to the caller.
            return this@PaymentInteractor.fullScreenLoader.showWhile { initiateRecharge() }
        }
    }

    private suspend fun initPayment() {
        fullScreenLoader.showWhile {
            // The SDK is started with the layout direction and the payment config version from
            // remote config.
            paymentManager.initPaymentSdk(isRtl, remoteConfigRepo.remoteConfig.paymentConfig.paymentConfigVersion)
        }
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Payment starts right after the base class has finished its activation.
        handlePaymentViaAlsavio()
    }

    inner class AttachAlsavioProcess {
        suspend fun start(result: CreateAlsavioRechargeResult.Success) {
            // The order id comes from the recharge just created, and the use case is fixed to
            // PartnerPayIn.
            val dependency =
                AlsavioDependency(
                    params =
                        AlsavioParams(
                            orderId = result.alsavioRecharge.alsavioOrderId,
                            paymentUseCase = BookingType.PartnerPayIn,
                            flowName = flowName,
                        ),
                    listener = alsavioListener
                )
            router.attachAlsavio(dependency)
        }
    }

    companion object
}
