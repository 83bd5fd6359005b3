/*
 * Wires up a BrivaLinInteractor for the "monthly_earning" screen from the caller's inputs. The
 * builder creates one dispatcher set and casts the screen strings. It then builds the API client,
 * view model and mapper, and hands everything to the interactor constructor. The dependency
 * supplies the back-click listener and the params, and the same params object goes to both the
 * view model and the interactor.
 */
package brivalin

import app.earnings.GarvoLorMapper
import app.earnings.BrivaLinView
import app.earnings.analytics.EarningsEventLogger
import app.garvolor.BrivaLinViewModel
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import garvolor.remote.GarvoLorApiImpl
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.loggedin.garvolor.brivalin.BrivaLinInteractor
import `in`.porter.driverapp.shared.root.loggedin.garvolor.brivalin.view.BrivaLinStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

public class BrivaLinBuilder {
    public fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: BrivaLinDependency,
        presenter: BrivaLinView,
        stringsRepo: LocalizationRepository,
        httpClient: HttpClient,
        analytics: EarningsEventLogger
    ): BrivaLinInteractor {
        // A fresh dispatcher set is made on each build. Its state dispatcher drives the view
        // model, and the whole set goes to the interactor.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // This cast is unchecked. The build fails with an exception if the "monthly_earning"
        // strings are not BrivaLinStrings.
        val strings = stringsRepo.getScreenStrings("monthly_earning") as BrivaLinStrings

        // The API reuses the caller's HttpClient instead of creating one.
        val garvoLorApi = GarvoLorApiImpl(httpClient = httpClient)

        val vm = BrivaLinViewModel(
            stateDispatcher = dispatchers.stateDispatcher,
            params = dependency.params
        )
        // The mapper depends on the cast strings, so a failed cast stops the build before this
        // point.
        val mapper = GarvoLorMapper(
            strings = strings
        )

        return BrivaLinInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = vm,
            vmMapper = mapper,
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            apiService = garvoLorApi,
            analytics = analytics
        )
    }
}
