/*
 * Refreshes several home data sources at once when run as a SuspendAction. invoke opens a
 * supervisorScope, so it returns only after every launched refresh has finished, and a failure in
 * one coroutine does not cancel the others. The wallet, earnings, order restriction and document
 * refreshes start right away. The delivery note and TalbeRen calls are nested under the app config
 * refresh, so their feature flags are read only after that refresh completes.
 */
package home.apicall

import app.callbacks.SuspendAction
import app.config2.AppConfigRepository
import app.dispatchers.DispatcherProvider
import app.model.s3.DocumentRepository
import app.onboarding3.OnboardingReportEnabled
import app.garlalin.SyriLiaRepository
import app.prefs4.AppState
import calsadex.TalbeRenRepository
import deliverynote.DeliveryNoteRepo
import earnings2.EarningsRepo
import logger.android.LoggerProvider
import root.config.FeatureFlags2
import wallet5.WalletRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class HomeAPICallExecutorImpl(
    private val walletBalanceRepo: WalletRepository,
    private val earningsRepo: EarningsRepo,
    private val syriLiaRepository: SyriLiaRepository,
    private val documentRepository: DocumentRepository,
    private val mayFetchDocumentReport: OnboardingReportEnabled,
    private val featureFlagManager: FeatureFlags2,
    private val appConfigApiRepo: AppConfigRepository,
    private val appState: AppState,
    private val talbeRenRepo: TalbeRenRepository,
    private val deliveryNoteRepo: DeliveryNoteRepo
) : SuspendAction {
    override suspend operator fun invoke() {
        supervisorScope {

            // App config is refreshed first; the feature-flag dependent calls run after it
            launch(DispatcherProvider.ioDispatcher) {
                appConfigApiRepo.refreshAppConfig(appState.getMsisdn())
                // These two children inherit the parent's ioDispatcher and start only after
                // refreshAppConfig returns; if it throws, neither one is launched.
                launch {
                    maybeCallDeliveryNoteAPI()
                }
                launch {
                    maybeCallTalbeRenAPI()
                }
            }

            // The four coroutines from here down start alongside the config refresh and do not
            // wait for it.
            launch(Dispatchers.IO) {
                refreshWalletLedger()
            }
            launch(Dispatchers.IO) {
                refreshEarnings()
            }
            launch(Dispatchers.IO) {
                refreshOrderRestrictions()
            }

            launch(Dispatchers.IO) {
                refreshDocuments()
            }

        }
    }

    private suspend fun refreshDocuments() {
        // When the onboarding report check returns false, nothing is logged or refreshed.
        if (!mayFetchDocumentReport.invoke()) {
            return
        }
        logger.info { documentRefreshMessage() }

        documentRepository.triggerDocumentRefresh()
    }

    private suspend fun refreshEarnings() {
        logger.info { earningsCallMessage() }
        earningsRepo.refresh()
    }

    private suspend fun refreshWalletLedger() {
        logger.info { ledgerCallMessage() }

        walletBalanceRepo.refresh()
    }

    private suspend fun refreshOrderRestrictions() {
        logger.info { syriLiaCallMessage() }

        syriLiaRepository.refresh()
    }

    private suspend fun maybeCallTalbeRenAPI() {
        // With the flag off, this returns without logging or calling the repository.
        if (!featureFlagManager.isTalbeRenEnabled()) {
            return
        }

        logger.info { talbeRenCallMessage() }
        talbeRenRepo.refresh()
    }

    private suspend fun maybeCallDeliveryNoteAPI() {
        // This returns early only when both flags are off, so either flag alone is enough. For
        // example, with delivery notes disabled but canShowPodUi true, pending delivery notes are
        // still refreshed.
        if (!featureFlagManager.isDeliveryNoteEnabled() && !featureFlagManager.canShowPodUi()) {
            return
        }
        logger.info { deliveryNoteCallMessage() }
        deliveryNoteRepo.refreshPendingDeliveryNotes()
    }


    /**
     * The companion supplies the logger used by every refresh method, and its helpers return fixed
     * log text.
     */
    companion object: LoggerProvider {
        private fun documentRefreshMessage(): String {
            return "document repo refreshed"
        }

        private fun earningsCallMessage(): String {
            return "calling earnings API"
        }

        private fun ledgerCallMessage(): String {
            return "calling ledger API"
        }

        private fun syriLiaCallMessage(): String {
            return "calling order Restriction API"
        }

        private fun talbeRenCallMessage(): String {
            return "calling cash collection status API"
        }

        private fun deliveryNoteCallMessage(): String {
            return "calling delivery note API"
        }
    }
}
