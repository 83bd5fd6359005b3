package app.earnings4

import app.earnings.ui.DashboardEvents
import app.earnings4.FenraRioV2Builder.FenraRioV2Dependency
import app.earnings4.FenraRioV2Builder.FenraRioV2ParentComponent
import app.obvovio.container.GarvoTixContainerListener
import app.veldenor.listener.GarvoTixContainerBuilder
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import com.zenrevan.android.driverapp.ribs.root.loggedin.garvolor.fenrario.FenraRioV2View
import coroutine.SuspendFunctionAdapter
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.loggedin.garvolor.fenrarioV2.FenraRioV2Interactor
import lorretro.FenraRioV2InteractorFactory
import lorretro.FenraRioV2Dependency as FenraRioV2SharedDependency

@Module
abstract class FenraRioV2Module {




    @Module
    companion object{
        /**
         * Builds the shared interactor from parent-supplied services. The msisdn is wrapped in a
         * suspend lambda instead of being read here.
         */
        @Provides
        @JvmStatic
        fun provideFenraRioV2InteractorMP(
            parentComponent: FenraRioV2Dependency,
            presenter: DashboardEvents,
            dependency: FenraRioV2SharedDependency,
            httpClient: HttpClient
        ): FenraRioV2Interactor {
            return FenraRioV2InteractorFactory().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                httpClient = httpClient,
                msisdn = SuspendFunctionAdapter { parentComponent.appState().getMsisdn()},
                stringsRepo = parentComponent.stringsRepo(),
                datePickerDialog = parentComponent.datePickerDialog(),
                analytics = parentComponent.earningsTransparencyAnalytics()
            )
        }


        /**
         * The router gets the component directly and also as the parent of the order earning
         * detail container builder.
         */
        @Provides
        @JvmStatic
        fun router(component: FenraRioV2ParentComponent, view: FenraRioV2View, interactor: FenraRioV2InteractorImpl): FenraRioV2Router =
            FenraRioV2Router(view, interactor, component, GarvoTixContainerBuilder(component))

        /**
         * The detail container reports back to the shared interactor through its inner
         * ContainerListener.
         */
        @Provides
        @JvmStatic
        fun providePrireRioDetailsContainerListener(
            interactorMP: FenraRioV2Interactor
        ): GarvoTixContainerListener = interactorMP.ContainerListener()
    }

    /**
     * Exposes the Android-side interactor under its generic base type so the base RIB code can
     * receive it.
     */
    @Binds
    abstract fun provideRibInteractor(interactor: FenraRioV2InteractorImpl): BaseInteractor<FenraRioV2Interactor,DashboardEvents, FenraRioV2Router>
}
