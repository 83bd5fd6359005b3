/*
 * Dagger module that wires up the wallet screen. The router provider builds one child-screen
 * builder per feature from the same subcomponent and passes them, with the binding, interactor and
 * web view configuration, to WalletViewRouter. The interactor provider assembles
 * WalletViewInteractor from parent-component services plus two flows built here: wallet
 * notifications mapped from WalletNotificationRepository, and account suspension status converted
 * from an Rx stream. Further providers expose parts of the injected interactor, its repository and
 * a web view listener, and chain a "wallet_toolbar" preferences store into the invoice-click
 * repository.
 */
package wallet.view

import suspension2.AccountStatus
import app.binding.WalletViewBinding
import com.zenrevan.android.driverapp.data.suspension.SuspensionApiModel
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.WalletViewInteractor
import `in`.porter.kmputils.commons.localization.Locale
import wallet.toolbar.LocalInvoiceClicksRepository
import wallet.toolbar.WalletInvoiceClicksRepository
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import app.loancard.LoanCardBuilder
import app.tds.deduction.WalletNotification2
import app.navigation.factory.GoOnlineStatusChecker
import wallet.pendinginvoice.NorvaRixBuilder
import app.prefs5.UserPrefs
import app.prefs5.UserPrefsImpl
import root.config.RootConfigUrls
import app.suspension.SuspensionRepository
import app.melrovia.MelroViaBuilder as ComponentRoot
import walletbalance.WalletBalanceBuilder
import app.di.wallet.WalletCardV2Builder
import app.wallet.notification.WalletNotificationRepository
import telvirel.TelviRelBuilder
import wallet.view.WalletViewBuilder.WalletViewParent
import wallet.view.WalletViewBuilder.WalletViewSubcomponent
import app.wallet.toolbar.WalletToolbarBuilder2
import wallet.transactions.di.WalletTransactionsBuilder
import wallet.ui.WalletUiDelegate
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.WalletViewBuilder
import walletview.WalletViewDependency
import app.webview.WebViewBuilder
import app.webview.WebViewListener
import app.webview3.KmpWebViewConfigurationProvider
import app.withdrawmoney.di.WithdrawMoneyFlowBuilder

@Module
abstract class WalletViewModule {
    companion object {
        /**
         * Every builder gets the subcomponent as its parent. WalletViewRouter takes its arguments
         * by position, so their order here must match its constructor.
         */
        @Provides
        @JvmStatic
        fun router(
            component: WalletViewSubcomponent,
            binding: WalletViewBinding,
            interactor: WalletViewInteractorImpl,
            kmpWebViewConfigurationProvider: KmpWebViewConfigurationProvider
        ): WalletViewRouter {
            val walletBalanceBuilder = WalletBalanceBuilder(component)
            val walletTransactionBuilder = WalletTransactionsBuilder(component)
            // ComponentRoot is the import alias for MelroViaBuilder.
            val componentRoot = ComponentRoot(component)
            val loanCardBuilder = LoanCardBuilder(component)
            val walletToolbarBuilder = WalletToolbarBuilder2(component)
            val webViewBuilder = WebViewBuilder(component)
            val norvaRixBuilder = NorvaRixBuilder(component)
            val walletCardV2Builder = WalletCardV2Builder(component)
            val withdrawMoneyFlowBuilder = WithdrawMoneyFlowBuilder(component)
            // TelviRelBuilder is held as the recharge builder and passed as the router's last
            // argument.
            val walletRechargeBuilder = TelviRelBuilder(component)

            return WalletViewRouter(
                binding,
                interactor,
                component,
                walletToolbarBuilder,
                walletBalanceBuilder,
                walletTransactionBuilder,
                componentRoot,
                loanCardBuilder,
                webViewBuilder,
                kmpWebViewConfigurationProvider,
                norvaRixBuilder,
                walletCardV2Builder,
                withdrawMoneyFlowBuilder,
                walletRechargeBuilder
            )
        }

        /**
         * Most inputs come straight from the parent component. The suspension flow and the
         * notification flow are built by this module.
         */
        @Provides
        @JvmStatic
        fun provideInteractorMP(
            parentComponent: WalletViewParent,
            dependency: WalletViewDependency,
            presenter: WalletUiDelegate,
            walletNotificationFlow: Flow<WalletNotification2>,
            redirectionUrlBuilder: RootConfigUrls,
            invoiceClicksDataRepository: WalletInvoiceClicksRepository,
            isDriverSuspended: GoOnlineStatusChecker
        ): WalletViewInteractor {
            // The explicit import of the shared-module WalletViewBuilder outranks the same-package
            // WalletViewBuilder in Kotlin name resolution, so this creates the shared-module
            // builder.
            val builder = WalletViewBuilder()
            return builder.build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                walletNotificationFlow = walletNotificationFlow,
                suspensionFlow = provideSuspensionFlow(parentComponent.suspensionRepository()),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter = presenter,
                dependency = dependency,
                redirectionUrlBuilder = redirectionUrlBuilder,
                featureFlagManager = parentComponent.featureFlagManager(),
                invoiceRepo = parentComponent.invoiceRepo(),
                invoiceClicksDataRepository = invoiceClicksDataRepository,
                eventRecorder = parentComponent.eventRecorder(),
                isDriverSuspended = isDriverSuspended
            )
        }

        /**
         * Consumers of the wallet repository get the one held by whichever interactor Dagger
         * injects, not a separately built copy.
         */
        @Provides
        @JvmStatic
        fun provideWalletRepo(interactorMP: WalletViewInteractor) = interactorMP.walletRepo

        @Provides
        @JvmStatic
        fun provideLocaleStream(parentComponent: WalletViewParent): Flow<Locale> {
            return parentComponent.appLanguageRepository().provideLocaleStream()
        }

        /**
         * WebViewListenerImpl is constructed on the interactor instance, so each listener is tied
         * to the interactor it was created from.
         */
        @Provides
        @JvmStatic
        fun provideWebViewListener(interactorMP: WalletViewInteractor): WebViewListener =
            interactorMP.WebViewListenerImpl()

        @Provides
        @JvmStatic
        fun provideNotificationStream(
            walletNotificationRepository: WalletNotificationRepository,
        ): Flow<WalletNotification2> {
            // Each repository emission becomes a WalletNotification2 carrying only walletVersion,
            // converted to Long. All other notification fields are dropped.
            return walletNotificationRepository.walletNotificationsFlow.map {
                WalletNotification2(
                    walletVersion = it.walletVersion.toLong(),
                )
            }
        }

        @Provides
        @JvmStatic
        fun userPrefs(
            parentComponent: WalletViewParent
        ): UserPrefs {
            // The invoice-click repository below reads and writes through this preferences store.
            return UserPrefsImpl(parentComponent.application(), "wallet_toolbar")
        }

        @Provides
        @JvmStatic
        fun invoiceClicksDataRepository(
            userPrefs: UserPrefs
        ): WalletInvoiceClicksRepository {
            return LocalInvoiceClicksRepository(userPrefs)
        }

        // Bridges the Rx suspension stream to a Flow, keeping only the latest value under backpressure.
        private fun provideSuspensionFlow(suspensionRepository: SuspensionRepository): Flow<AccountStatus> {
            // asFlow is cold, so the Rx stream is subscribed to only when the interactor collects
            // the flow, and again on each new collection.
            return suspensionRepository.stream
                .toFlowable(BackpressureStrategy.LATEST)
                .asFlow()
                .map { toAccountStatus(it) }
        }

        private fun toActionType(
            actionType: SuspensionApiModel.Suspended.ActionType
        ): AccountStatus.Suspended.SuspendedActionType {
            // The when lists every ActionType constant with no else branch. A new API constant
            // therefore stops compilation until a mapping is added here.
            return when (actionType) {
                SuspensionApiModel.Suspended.ActionType.PAY_EWI_DUES -> AccountStatus.Suspended.SuspendedActionType.PAY_EWI_DUES
                SuspensionApiModel.Suspended.ActionType.NONE -> AccountStatus.Suspended.SuspendedActionType.NONE
                SuspensionApiModel.Suspended.ActionType.VIEW_LOAN_DETAILS -> AccountStatus.Suspended.SuspendedActionType.VIEW_LOAN_DETAILS
                SuspensionApiModel.Suspended.ActionType.UNKNOWN -> AccountStatus.Suspended.SuspendedActionType.UNKNOWN
            }
        }

        private fun toSuspensionReasonCode(
            apiModel: SuspensionApiModel.Suspended.SuspensionReasonCode
        ): AccountStatus.Suspended.SuspensionReason {
            // The mapping is exhaustive here as well. Only Unknown and LowWalletBalance exist, and
            // each maps to the reason of the same name.
            return when (apiModel) {
                SuspensionApiModel.Suspended.SuspensionReasonCode.Unknown -> AccountStatus.Suspended.SuspensionReason.Unknown
                SuspensionApiModel.Suspended.SuspensionReasonCode.LowWalletBalance -> AccountStatus.Suspended.SuspensionReason.LowWalletBalance
            }
        }

        /**
         * Text and colour fields are passed through unchanged, and only the reason code and action
         * type are translated. Example: a Suspended model with actionType PAY_EWI_DUES and code
         * LowWalletBalance becomes AccountStatus.Suspended with SuspendedActionType.PAY_EWI_DUES
         * and SuspensionReason.LowWalletBalance. The arguments are positional and must follow the
         * AccountStatus.Suspended constructor order.
         */
        private fun toAccountStatus(suspensionApiModel: SuspensionApiModel): AccountStatus {
            return when (suspensionApiModel) {
                is SuspensionApiModel.Suspended -> AccountStatus.Suspended(
                    suspensionApiModel.heading,
                    suspensionApiModel.reason,
                    suspensionApiModel.action,
                    toSuspensionReasonCode(suspensionApiModel.suspensionReasonCode),
                    suspensionApiModel.secondaryAction,
                    suspensionApiModel.bannerColor,
                    toActionType(suspensionApiModel.actionType)
                )
                // NotSuspended is matched as an object by equality rather than by type check, and
                // it maps to Active with no fields carried over.
                SuspensionApiModel.NotSuspended -> AccountStatus.Active
            }
        }
    }
}
