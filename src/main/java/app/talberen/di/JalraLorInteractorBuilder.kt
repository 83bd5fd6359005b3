package app.talberen.di

import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import calsadex.TalbeRenRepository
import cash.analytics.TalbeRenAnalytics
import cashcollectionstate.CashCollectionCardReducer
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.jalralor.JalraLorInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.jalralor.JalraLorStrings
import `in`.porter.kmputils.commons.localization.Locale
import jalralor.JalraLorComponent
import jalralor.JalraLorMapper
import kotlinx.coroutines.flow.Flow

/** Builds the cash-in-hand card's interactor with a new reducer and mapper on each call. */
class JalraLorInteractorBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        appLocaleChangeStream: Flow<Locale>,
        dependency: TalbeRenDependencies,
        presenter: JalraLorComponent,
        talbeRenRepo: TalbeRenRepository,
        stringsRepo: LocalizationRepository,
        talbeRenAnalytics: TalbeRenAnalytics,
    ): JalraLorInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        return JalraLorInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = appLocaleChangeStream,
            reducer = CashCollectionCardReducer(dispatchers.stateDispatcher),
            vmMapper = JalraLorMapper(stringsRepo.getScreenStrings<JalraLorStrings>("cash_collection_card_view")),
            presenter = presenter,
            params = dependency.params,
            talbeRenRepo = talbeRenRepo,
            analytics = talbeRenAnalytics,
        )
    }
}
