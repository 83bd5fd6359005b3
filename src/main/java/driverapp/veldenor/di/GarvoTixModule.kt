package driverapp.veldenor.di

import app.dorlavo.ZendeTorBuilder
import app.infopopup.InfoPopupBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_view.GarvoTixView
import dagger.Module
import dagger.Provides
import driverapp.veldenor.di.GarvoTixBuilder.GarvoTixComponent
import driverapp.veldenor.di.GarvoTixBuilder.GarvoTixParentComponent
import evdazo.GarvoTixBuilder as GarvoTixInteractorBuilder
import evdazo.GarvoTixListener
import evdazo.GarvoTixParams
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.GarvoTixInteractor
import javax.inject.Singleton

@Module
abstract class GarvoTixModule {
  companion object {
    /**
     * One interactor per component; the view is its presenter, every other collaborator comes
     * from the parent component.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideGarvoTixInteractorMP(
      parentComponent: GarvoTixParentComponent,
      listener: GarvoTixListener,
      params: GarvoTixParams,
      presenter: GarvoTixView
    ): GarvoTixInteractor =
      GarvoTixInteractorBuilder().build(
        interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
        presenter = presenter,
        listener = listener,
        params = params,
        stringsRepo = parentComponent.stringsRepo(),
        localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
        httpClient = parentComponent.omsOkHttpClient(),
        gatewayHttpClient = parentComponent.gatewayOkHttpClient(),
        uiUtility = parentComponent.uiUtility(),
        eventRecorder = parentComponent.eventRecorder(),
      )

    @Provides
    @Singleton
    @JvmStatic
    fun router(
      component: GarvoTixComponent,
      view: GarvoTixView,
      interactor: GarvoTixInteractorBridge,
    ): GarvoTixRouter = GarvoTixRouter(view, interactor, component, InfoPopupBuilder(component), ZendeTorBuilder(component))
  }
}
