/*
 * Builds the signature screen as a view-backed RIB. It inflates the layout, then creates the
 * Dagger SignatureComponent from the parent dependencies, the view, its view binding, the params
 * and the listener. It then gives the component's bitmap saver to the view and the component's
 * router to the interactor. The module creates the shared interactor from services supplied by the
 * parent. It builds the router with an assistant builder whose parent is this same component.
 * Providers are scoped to SignatureBuilder, so repeated requests within one component return one
 * instance.
 */
package signature2

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.SignatureViewBinding
import app.usecases.ExponentialThrottle
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.signature.SignatureView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.orderflow.signature.SignatureInteractor as SignatureInteractorMP
import signature.SignatureView2
import signature.assistant.SoltaTiaBuilder
import signature.assistant.SoltaTiaBuilder.SoltaTiaParentComponent
import signature3.SignatureInteractorBuilder
import signature3.SignatureListener
import signature3.SignatureParams

class SignatureBuilder(dependency: SignatureBuilder.ParentComponent) : ViewBuilder<SignatureView, SignatureRouter, SignatureBuilder.ParentComponent>(dependency) {

  /**
   * The view must exist before the component is built, because both the view and the binding over
   * it are bound as instances.
   */
  fun build(parentViewGroup: ViewGroup, params: SignatureParams, listener: SignatureListener): SignatureRouter {
    val view = createView(parentViewGroup)
    val component = signature2.SignatureComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .params(view = params)
            .listener(listener = listener)
            .bindView(binding = SignatureViewBinding
                    .bind(view))
            .build()
    // The view receives SaveSignatureBitmap as a plain property rather than through injection, so
    // the view has it only after the component is built here.
    view.saveSignatureBitmap = component.saveSignatureBitmap()

    val router = component.signatureRouter()

    val interactor = component.interactorMP()
    // Links the scoped interactor back to the same router instance that is returned below.
    interactor.router = router
    return router
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SignatureView {
    // attachToRoot is false, so the parent supplies only layout params. The root of this layout
    // must be a SignatureView, or the cast throws ClassCastException.
    return inflater.inflate(R.layout.onboarding_4_signature_screen_view, parentViewGroup, false) as SignatureView
  }

  // DI Code

  // Exports
  interface SignatureExports {
    fun interactorMP(): SignatureInteractorMP
    fun saveSignatureBitmap(): SaveSignatureBitmap
    fun signatureRouter(): SignatureRouter
  }
  @DaggerScope(SignatureBuilder::class)
  @Component(
      modules = [SignatureModule::class],
      dependencies = [ParentComponent::class]
  )
  /**
   * Also a SoltaTiaParentComponent, so this component can parent the assistant builder
   * in router().
   */
  interface SignatureComponent : RibComponent<SignatureInteractorHolder>, SignatureExports, SoltaTiaParentComponent {
    @Component.Builder
    interface Builder {
      fun parentComponent(@BindsInstance component: ParentComponent): Builder
      fun bindView(@BindsInstance binding: SignatureViewBinding): Builder
      fun params(@BindsInstance view: SignatureParams): Builder
      fun listener(@BindsInstance listener: SignatureListener): Builder
      fun view(@BindsInstance view: SignatureView): Builder
      fun build(): SignatureComponent
    }
  }

  @Module
  abstract class SignatureModule {

    companion object {
      /**
       * Exception handler, analytics, locale stream and strings come from the parent component.
       * Presenter, params, listener and throttle come from this graph.
       */
      @DaggerScope(SignatureBuilder::class)
      @Provides
      @JvmStatic
      fun interactorMP(
          parentComponent: SignatureBuilder.ParentComponent,
          presenter: SignatureView2,
          params: SignatureParams,
          listener: SignatureListener,
          exponentialThrottleUseCase: ExponentialThrottle,
      ): SignatureInteractorMP = SignatureInteractorBuilder().build(
              coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
              analytics = parentComponent.analytics(),
              localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
              presenter = presenter,
              params = params,
              listener = listener,
              stringsRepo = parentComponent.stringsRepo(),
              exponentialThrottleUseCase = exponentialThrottleUseCase
      )

      @DaggerScope(SignatureBuilder::class)
      @Provides
      @JvmStatic
      fun router(
          component: SignatureBuilder.SignatureComponent,
          binding: SignatureViewBinding,
          interactor: SignatureInteractorHolder,
      ): SignatureRouter {
        // Dagger supplies the component itself here, so the router and the assistant builder share
        // this screen's graph.
        return SignatureRouter(
                binding = binding, interactor = interactor, component = component,
                soltaTiaBuilder = SoltaTiaBuilder(component)
        )
      }
    }
  }

  interface ParentComponent: RibDependency

}
