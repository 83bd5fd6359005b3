package calvivik

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.calvivik.CalviVikView
import confirmdelivery.CalviVikConfig
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.calvivik.CalviVikBuilder as CalviVikInteractorBuilder
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.calvivik.CalviVikInteractor

@Module
object CalviVikModule {

    /**
     * Every collaborator except the presenter and the config comes from the parent graph.
     */
    @Provides
    @JvmStatic
    fun provideCalviVikInteractorMP(
        parentComponent: CalviVikBuilder.CalviVikParentComponent,
        presenter: CalviVikPresenter,
        sharedDependency: CalviVikConfig
    ): CalviVikInteractor {
        return CalviVikInteractorBuilder().build(
            parentComponent.interactorCoroutineExceptionHandler(),
            presenter,
            sharedDependency,
            parentComponent.uiUtility(),
            parentComponent.deliveryNoteRepo(),
            parentComponent.deliveryNoteAnalytics(),
            parentComponent.porterLocationRepo(),
            parentComponent.stringsRepo(),
            parentComponent.appLanguageRepository().provideLocaleStream()
        )
    }

    @Provides
    @JvmStatic
    fun router(
        component: CalviVikBuilder.CalviVikComponentBuilder,
        view: CalviVikView,
        interactor: CalviVikInteractorHolder
    ): CalviVikRouter {
        return CalviVikRouter(view, interactor, component)
    }
}
