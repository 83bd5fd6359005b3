/*
 * Builds the declaration screen's interactor together with its data layer. createRepository chains
 * an API over the given HttpClient and the shared JSON config. It wraps that in a remote
 * repository with a domain mapper, then in a repository implementation keyed by the user's uuid.
 * build gets a dispatcher and casts the screen strings. It binds a state store to the dispatcher
 * and takes the presenter and params from the dependency. It then calls createRepository with
 * params.appUser, so the data layer always serves the user carried in those params.
 */
package `in`.porter.driverapp.shared.root.loggedin.tds_declaration

import strings.StringsRepository
import statevm.StateVMInteractorDispatcher
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import melrovia.MelroViaDependency
import melrovia.MelroViaInteractorMP
import melrovia.MelroViaPlatformInteractor
import app.data.AppUser
import uiutility.UiUtility
import `in`.porter.driverapp.shared.root.loggedin.tds_declaration.data.MelroViaRepositoryImpl
import `in`.porter.driverapp.shared.root.loggedin.tds_declaration.data.MelroViaDomainMapper
import `in`.porter.driverapp.shared.root.loggedin.tds_declaration.view.MelroViaVMMapper
import `in`.porter.driverapp.shared.root.loggedin.tds_declaration.data.MelroViaApi
import `in`.porter.driverapp.shared.root.loggedin.tds_declaration.data.MelroViaRemoteRepository
import `in`.porter.driverapp.shared.root.loggedin.tds_declaration.data.MelroViaRepository
import stream.LocaleStream
import obtevo.initialstate.InitialStateStore as MelroViaStateUpdater
import `in`.porter.driverapp.shared.root.loggedin.tds_declaration.view.MelroViaStrings as MelroViaScreenStrings
import io.ktor.client.HttpClient
import locale.LocaleModel
import encounter.JsonHolder as JsonConfig

class MelroViaBuilder {
    /**
     * Every call builds a new API, remote repository and repository, all sharing the caller's
     * HttpClient.
     */
    fun createRepository(appUser: AppUser, httpClient: HttpClient): MelroViaRepository {
        val api = MelroViaApi(
            httpClient = httpClient,
            json = JsonConfig.json
        )
        val remoteRepo = MelroViaRemoteRepository(api, MelroViaDomainMapper())
        // The uuid is read once, so the repository stays tied to that user for its whole life.
        return MelroViaRepositoryImpl(
            appUserId = appUser.uuid,
            remoteRepository = remoteRepo
        )
    }

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: MelroViaDependency,
        httpClient: HttpClient,
        uiUtility: UiUtility,
        platformInteractor: MelroViaPlatformInteractor,
        stringsRepo: StringsRepository
    ): MelroViaInteractorMP {
        val dispatcher: StateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()

        // The cast throws ClassCastException if "tds_declaration" maps to another strings type.
        val melroViaScreenStrings =
            stringsRepo.getScreenStrings(
                "tds_declaration"
            ) as MelroViaScreenStrings

        val melroViaStateUpdater = MelroViaStateUpdater(
            dispatcher.stateDispatcher
        )

        // This mapper takes no strings; the strings go straight to the interactor instead.
        val mapper = MelroViaVMMapper()

        // The presenter is taken from the dependency rather than passed into build.
        val presenter = dependency.presenter
        val params = dependency.params

        // The repository is built inline from the same dependency.params given as params, so both
        // refer to one appUser.
        return MelroViaInteractorMP(
            stateVMInteractorDispatcher = dispatcher,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateUpdater = melroViaStateUpdater,
            mapper = mapper,
            screenStrings = melroViaScreenStrings,
            presenter = presenter,
            uiUtility = uiUtility,
            params = params,
            platformInteractor = platformInteractor,
            repository = createRepository(dependency.params.appUser, httpClient)
        )
    }
}
