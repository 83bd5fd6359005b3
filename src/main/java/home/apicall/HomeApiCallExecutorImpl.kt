package home.apicall

import app.callbacks.SuspendAction
import app.config2.AppConfigRepository
import app.garlalin.SyriLiaRepository
import app.model.s3.DocumentRepository
import app.onboarding3.OnboardingReportEnabled
import app.prefs4.AppState
import calsadex.TalbeRenRepository
import deliverynote.DeliveryNoteRepo
import earnings2.EarningsRepo
import root.config.FeatureFlags2
import wallet5.WalletRepository

/**
 * The home screen's API calls, one after another: earnings, wallet, order restriction, the
 * document report (when onboarding allows it), app config, and cash collection and delivery notes
 * when their feature flags are on.
 */
class HomeApiCallExecutorImpl(
    private val earningsRepo: EarningsRepo,
    private val walletBalanceRepo: WalletRepository,
    private val syriLiaRepository: SyriLiaRepository,
    private val documentRepository: DocumentRepository,
    private val mayFetchDocumentReport: OnboardingReportEnabled,
    private val featureFlagManager: FeatureFlags2,
    private val appConfigApiRepo: AppConfigRepository,
    private val appState: AppState,
    private val talbeRenRepo: TalbeRenRepository,
    private val deliveryNoteRepo: DeliveryNoteRepo,
) : SuspendAction {

    override suspend fun invoke() {
        earningsRepo.refresh()
        walletBalanceRepo.refresh()
        syriLiaRepository.refresh()
        if (mayFetchDocumentReport()) documentRepository.triggerDocumentRefresh()
        appConfigApiRepo.refreshAppConfig(appState.getMsisdn())
        if (featureFlagManager.isTalbeRenEnabled()) talbeRenRepo.refresh()
        if (featureFlagManager.isDeliveryNoteEnabled()) deliveryNoteRepo.refreshPendingDeliveryNotes()
    }
}
