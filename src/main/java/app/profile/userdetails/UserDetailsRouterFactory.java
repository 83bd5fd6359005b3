/*
 * Creates the user details router by passing the component, the view and the rib interactor to
 * UserDetailsModule.router. Each get() reads all three providers and calls the module again; the
 * component's DoubleCheck keeps this to one router per component. The component argument is the
 * subcomponent that owns this factory, supplied through its own InstanceFactory.
 */
package app.profile.userdetails;

import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.user_details.UserDetailsView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDetailsRouterFactory implements Factory<UserDetailsRouter> {
  private final Provider<UserDetailsBuilder.UserDetailsSubcomponent> componentProvider;

  private final Provider<UserDetailsView> viewProvider;

  private final Provider<UserDetailsRibInteractor> userDetailsProvider;

  public UserDetailsRouterFactory(
      Provider<UserDetailsBuilder.UserDetailsSubcomponent> componentProvider,
      Provider<UserDetailsView> viewProvider,
      Provider<UserDetailsRibInteractor> userDetailsProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  public static UserDetailsRouterFactory create(
      Provider<UserDetailsBuilder.UserDetailsSubcomponent> componentProvider,
      Provider<UserDetailsView> viewProvider,
      Provider<UserDetailsRibInteractor> userDetailsProvider) {
    return new UserDetailsRouterFactory(componentProvider, viewProvider, userDetailsProvider);
  }

  // Throws NullPointerException if the module returns null.
  public static UserDetailsRouter router(
      UserDetailsBuilder.UserDetailsSubcomponent component, UserDetailsView view,
      UserDetailsRibInteractor ribInteractor) {
    return Preconditions.checkNotNullFromProvides(UserDetailsModule.router(component, view, ribInteractor));
  }

  // Reading userDetailsProvider here is what first builds the interactor and the rib interactor
  // when the component's router is requested.
  @Override
  public UserDetailsRouter get() {
    return router(componentProvider.get(), viewProvider.get(), userDetailsProvider.get());
  }
}
