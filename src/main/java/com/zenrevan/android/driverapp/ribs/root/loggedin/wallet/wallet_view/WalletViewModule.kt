/*
 * Provides the Dagger bindings for the wallet view screen. The main binding builds the shared
 * WalletInteractorMP through WalletViewBuilder. It gives that interactor the parent component's
 * coroutine exception handler and three streams: wallet notifications turned into WalletVersion
 * values, suspension state turned from an Rx stream into a Flow of the shared Suspension model,
 * and the app locale. The web view listener is taken from that same interactor instance. The
 * router gets one instance of each child screen builder, all made from a single RouterComponent.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_view

import com.zenrevan.android.driverapp.data.suspension.SuspensionApiModel
import app.webview3.KmpWebViewConfigurationProvider
import dagger.Module
import dagger.Provides
import app.binding.WalletViewBinding
import details.WalletDetailsBuilder
import header.WalletHeaderBuilder
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.WalletViewBuilder
import `in`.porter.kmputils.flux.components.webview.WebViewBuilder
import interactor.WalletDependency
import interactor.WalletInteractorMP
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import app.webview.WebViewListener
import locale.LocaleModel
import app.wallet.notification.WalletNotificationRepository
import presenter.WalletPresenter
import redirection.RedirectionUrlBuilder
import repository.SuspensionRepository
import sheet.WalletSheetBuilder
import support.WalletSupportBuilder
import suspension.Suspension
import version.WalletVersion
import walletlist.WalletListBuilder
import walletview.ParentComponent
import walletview.WalletViewRouter

/**
 * The class is abstract and every provider lives in the companion, so Dagger calls these methods
 * statically and never needs an instance of this module.
 */
@Module
abstract class WalletViewModule {

    @dagger.Module
    companion object {

        @JvmStatic
        @Provides
        internal fun provideInteractorMP(
            parentComponent: ParentComponent.InteractorComponent,
            dependency: WalletDependency,
            presenter: WalletPresenter,
            walletNotificationFlow: Flow<WalletVersion>,
            redirectionUrlBuilder: RedirectionUrlBuilder
        ): WalletInteractorMP {
            // The suspension stream is built here by a private helper rather than injected, and
            // the locale stream is read straight from the parent component's language repository,
            // not from the provideLocaleStream binding below.
            return WalletViewBuilder().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                walletNotificationsAllowedStream = walletNotificationFlow,
                suspensionStateStream = provideSuspensionFlow(parentComponent.suspensionRepository()),
                languageModelStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter = presenter,
                dependency = dependency,
                redirectionUrlBuilder = redirectionUrlBuilder
            )
        }

        @JvmStatic
        @Provides
        internal fun provideLocaleStream(parentComponent: ParentComponent.InteractorComponent): Flow<LocaleModel> {
            return parentComponent.appLanguageRepository().provideLocaleStream()
        }

        @JvmStatic
        @Provides
        internal fun provideNotificationStream(
            walletNotificationRepository: WalletNotificationRepository
        ): Flow<WalletVersion> {
            // Each notification emission becomes a WalletVersion whose version is the emitted
            // walletVersion converted with toLong.
            return walletNotificationRepository.walletNotificationsFlow
                .map {
                    WalletVersion(
                        version = it.walletVersion.toLong()
                    )
                }
        }

        @JvmStatic
        @Provides
        internal fun provideWebViewListener(interactorMP: WalletInteractorMP): WebViewListener {
            // WebViewListenerImpl is an inner class of the interactor, so web view callbacks reach
            // the same WalletInteractorMP instance that this graph provides.
            return interactorMP.WebViewListenerImpl()
        }

        @JvmStatic
        @Provides
        internal fun router(
            component: ParentComponent.RouterComponent,
            binding: WalletViewBinding,
            interactor: WalletViewInteractor,
            kmpWebViewConfigurationProvider: KmpWebViewConfigurationProvider
        ): WalletViewRouter {
            // Each child builder is given the same RouterComponent, and a new set of builders is
            // created each time this router is provided.
            val walletDetailsBuilder = WalletDetailsBuilder(component)
            val headerBuilder = WalletHeaderBuilder(component)
            val walletListBuilder = WalletListBuilder(component)
            val walletSupportBuilder = WalletSupportBuilder(component)
            val walletSheetBuilder = WalletSheetBuilder(component)
            val webViewBuilder = WebViewBuilder(component)
            // The interactor passed here is WalletViewInteractor, a separate type from
            // WalletInteractorMP, and walletDetailsBuilder fills the tooltipBuilder slot.
            return WalletViewRouter(
                view = binding,
                interactor = interactor,
                component = component,
                walletSheetBuilder = walletSheetBuilder,
                tooltipBuilder = walletDetailsBuilder,
                headerBuilder = headerBuilder,
                walletListBuilder = walletListBuilder,
                walletSupportBuilder = walletSupportBuilder,
                webViewBuilder = webViewBuilder,
                kmpWebViewConfigurationProvider = kmpWebViewConfigurationProvider
            )
        }

        // Bridges the Rx suspension stream into a Flow of shared suspension states
        private fun provideSuspensionFlow(suspensionRepository: SuspensionRepository): Flow<Suspension> {
            // With BackpressureStrategy.LATEST, only the newest suspension state is kept when the
            // collector is slow, so intermediate states may be dropped. The asFlow step then lets
            // the Rx stream be collected as a coroutine Flow.
            return suspensionRepository.stream
                .toFlowable(BackpressureStrategy.LATEST)
                .asFlow()
                .map { it.map() }
        }

        /**
         * This when is an expression with no else branch, so it must cover every ActionType. A new
         * API constant stops compilation until it is mapped here.
         */
        private fun mapActionType(actionType: SuspensionApiModel.Suspended.ActionType): Suspension.SuspendedState.ActionType {
            return when (actionType) {
                SuspensionApiModel.Suspended.ActionType.PAY_EWI_DUES -> Suspension.SuspendedState.ActionType.PAY_EWI_DUES
                SuspensionApiModel.Suspended.ActionType.NONE -> Suspension.SuspendedState.ActionType.NONE
                SuspensionApiModel.Suspended.ActionType.VIEW_LOAN_DETAILS -> Suspension.SuspendedState.ActionType.VIEW_LOAN_DETAILS
                SuspensionApiModel.Suspended.ActionType.UNKNOWN -> Suspension.SuspendedState.ActionType.UNKNOWN
            }
        }

        /**
         * Every reason code maps one-to-one to the shared reason of the same name, and the
         * exhaustive when forces any new code to be handled.
         */
        private fun mapSuspensionReason(suspensionReasonCode: SuspensionApiModel.Suspended.SuspensionReasonCode): Suspension.SuspendedState.SuspensionReason {
            return when (suspensionReasonCode) {
                SuspensionApiModel.Suspended.SuspensionReasonCode.Unknown -> Suspension.SuspendedState.SuspensionReason.Unknown
                SuspensionApiModel.Suspended.SuspensionReasonCode.LowWalletBalance -> Suspension.SuspendedState.SuspensionReason.LowWalletBalance
            }
        }

        /**
         * NoSuspension is matched by equality and Suspended by type. The text and colour fields
         * pass through unchanged, while the reason code and action type go through the helpers
         * above.
         */
        private fun SuspensionApiModel.map(): Suspension {
            return when (this) {
                SuspensionApiModel.NoSuspension -> Suspension.NoSuspension
                is SuspensionApiModel.Suspended -> Suspension.SuspendedState(
                    heading = this.heading,
                    reason = this.reason,
                    action = this.action,
                    suspensionReasonCode = mapSuspensionReason(this.suspensionReasonCode),
                    secondaryAction = this.secondaryAction,
                    bannerColor = this.bannerColor,
                    actionType = mapActionType(this.actionType)
                )
            }
        }
    }
}
