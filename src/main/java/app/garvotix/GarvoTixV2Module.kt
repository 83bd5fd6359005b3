/*
 * Supplies the graph's two scoped objects. The first is the shared GarvoTixV2Interactor, built by
 * the imported builder from parent-component services plus the listener, params and presenter. The
 * second is the GarvoTixV2Router, built on the view, the bridge interactor and the component.
 * @Singleton means one instance per component, so each built screen gets its own interactor and
 * router.
 */
package app.garvotix

import app.garvotix.GarvoTixV2Builder.GarvoTixV2Component
import app.garvotix.GarvoTixV2Builder.GarvoTixV2ParentComponent
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.orderearningdetails.orderearningdetailviewv2.GarvoTixV2Interactor
import javax.inject.Singleton
import garvotix.viewmodel.AddressDetailsVM
import fennevex.GarvoTixV2Builder as GarvoTixV2InteractorBuilder
import fennevex.GarvoTixV2Listener
import fennevex.GarvoTixV2Params

@Module
public abstract class GarvoTixV2Module {
  public companion object {
    /**
     * The listener arrives through the parent's provision method and the params through
     * bindParams. Locale reaches the interactor as a stream rather than as a fixed value.
     */
    @Provides
    @Singleton
    @JvmStatic
    public fun provideGarvoTixV2InteractorMP(parentComponent:
        GarvoTixV2ParentComponent, listener: GarvoTixV2Listener,
        params: GarvoTixV2Params, presenter: AddressDetailsVM): GarvoTixV2Interactor =
        GarvoTixV2InteractorBuilder().build(
      interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
      presenter = presenter,
      listener = listener,
      params = params,
      stringsRepo = parentComponent.stringsRepo(),
      localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
      eventRecorder = parentComponent.eventRecorder(),
    )

    /**
     * The router receives the component that holds it. Scoping keeps repeated
     * garvoTixV2Router() calls returning one instance.
     */
    @Provides
    @Singleton
    @JvmStatic
    public fun router(
      component: GarvoTixV2Component,
      view: ComposeFrameLayoutContainer,
      interactor: GarvoTixInteractorBridge,
    ): GarvoTixV2Router = GarvoTixV2Router(view, interactor, component)
  }
}
