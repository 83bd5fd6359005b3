package melrovia

import app.state4.StateVMDispatchers
import app.tds.card.TdsCardViewModel
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.tds_declaration.data.MelroViaRepository
import `in`.porter.driverapp.shared.root.loggedin.tds_declaration.view.MelroViaStrings
import `in`.porter.driverapp.shared.root.loggedin.tds_declaration.view.MelroViaVMMapper
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import obtevo.initialstate.InitialState
import obtevo.initialstate.InitialStateStore

/**
 * The TDS declaration card, as the shared MelroViaBuilder builds it: it renders the card's VM to
 * the presenter its parent gives. What it fetches and what a tap on the card does are in no file.
 */
class MelroViaInteractorMP(
    stateVMInteractorDispatcher: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    stateUpdater: InitialStateStore,
    mapper: MelroViaVMMapper,
    private val screenStrings: MelroViaStrings,
    presenter: TdsCardViewModel,
    private val uiUtility: UiActions,
    params: MelroViaParams,
    private val platformInteractor: MelroViaPlatformInteractor,
    private val repository: MelroViaRepository
) : BaseStateVMInteractorV2<MelroViaParams, InitialState, MelroViaVM>(
    stateVMInteractorDispatcher,
    coroutineExceptionHandler,
    stateUpdater,
    mapper,
    localeStream,
    presenter,
    params
)
