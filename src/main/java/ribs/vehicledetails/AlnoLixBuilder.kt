/*
 * Builds the AlnoLix screen: inflates its view, creates a Dagger component from the parent
 * dependency plus the view, params and listener, and returns the router. The module makes an
 * AlnoLixInteractor from parent services, a phone-book contact picker and the view as presenter.
 * It makes the router from a VehicleDetailsInteractor and two child builders. The same component
 * serves as the dependency of both child builders, which is why Component extends both of their
 * dependency interfaces.
 */
package ribs.vehicledetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.activity4.ActivityResultSource
import app.di.fenmerex.FenmeRexBuilder
import app.permissions2.ResolvingPermissionChecker
import app.phone2.CountryPhoneNormalizer
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_details_input.AlnoLixView
import contact.ContactFetcher
import contact.picker.SelectContactFromPhoneBookOnAndroid
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_details_input.AlnoLixInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import lordalia.LordaLiaBuilder
import alnolix.view.AlnoLixBuilder as AlnoLixInteractorBuilder
import alnolix.view.AlnoLixListener
import alnolix.view.AlnoLixParams

class AlnoLixBuilder(
  dependency: ParentComponent,
) : ViewBuilder<AlnoLixView, AlnoLixRouter, AlnoLixBuilder.ParentComponent>(dependency) {

  fun build(
    parentViewGroup: ViewGroup,
    params: AlnoLixParams,
    listener: AlnoLixListener,
  ): AlnoLixRouter {
    // The view is inflated without being attached to the parent; the caller adds it to a
    // container.
    val view = createView(parentViewGroup)
    val component = DaggerAlnoLixComponent
      .builder()
      .parentComponent(dependency)
      .view(view)
      .params(params)
      .listener(listener)
      .build()

    val router = component.alnoLixRouter()
    // The router is set on the interactor after the component is built rather than injected,
    // because the router provider itself takes an interactor as input; build returns only once
    // this link is made.
    component.alnoLixInteractorMP().router = router
    return router
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): AlnoLixView {
    // attachToRoot is false so the layout root itself is returned; the cast throws if that root is
    // not an AlnoLixView.
    return inflater.inflate(R.layout.vehicle_details_input_layout, parentViewGroup, false) as AlnoLixView
  }

  interface ParentComponent : RibDependency

  interface AlnoLixComponent {
    fun alnoLixInteractorMP(): AlnoLixInteractor
    fun alnoLixRouter(): AlnoLixRouter
  }

  interface Component : RibComponent<VehicleDetailsInteractor>, LordaLiaBuilder.Dependencies,
    FenmeRexBuilder.FenmeRexParentComponent, AlnoLixComponent {

    @dagger.Component.Builder
    interface BuilderStep {

      fun parentComponent(component: ParentComponent): BuilderStep

      @BindsInstance
      fun view(view: AlnoLixView): BuilderStep

      @BindsInstance
      fun params(params: AlnoLixParams): BuilderStep

      @BindsInstance
      fun listener(listener: AlnoLixListener): BuilderStep

      fun build(): Component
    }
  }

  @Module
  abstract class AlnoLixModule {

    companion object {

      @Provides
      @JvmStatic
      fun selectContactFromPhoneBook(
        activity: AppCompatActivity,
        activityResultStream: ActivityResultSource,
        resolvingPermissionChecker: ResolvingPermissionChecker,
        parentComponent: ParentComponent
      ): ContactFetcher {
        // Mobile numbers from picked contacts are normalized against the parent's country
        // repository.
        return SelectContactFromPhoneBookOnAndroid(
          activity = activity,
          activityResultStream = activityResultStream,
          resolvingPermissionChecker = resolvingPermissionChecker,
          validateMobile = CountryPhoneNormalizer(parentComponent.countryRepo())
        )
      }

      @Provides
      @JvmStatic
      fun interactorMP(
        parentComponent: ParentComponent,
        view: AlnoLixView,
        params: AlnoLixParams,
        listener: AlnoLixListener,
        selectContactFromPhoneBook: ContactFetcher
      ): AlnoLixInteractor {
        // The view serves as the presenter; coroutine error handling, locale stream, UI utility
        // and strings all come from the parent component.
        return AlnoLixInteractorBuilder().build(
          coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
          localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
          presenter = view,
          params = params,
          selectContactFromPhoneBook = selectContactFromPhoneBook,
          uiUtility = parentComponent.uiUtility(),
          listener = listener,
          stringsRepo = parentComponent.stringsRepo(),
        )
      }

      @Provides
      @JvmStatic
      fun router(
        component: Component,
        view: AlnoLixView,
        interactor: VehicleDetailsInteractor,
      ): AlnoLixRouter {
        // Both child builders receive this component as their parent, so the LordaLia and FenmeRex
        // children share this screen's bindings.
        return AlnoLixRouter(
          view,
          interactor,
          component,
          LordaLiaBuilder(component),
          FenmeRexBuilder(component)
        )
      }
    }
  }
}
