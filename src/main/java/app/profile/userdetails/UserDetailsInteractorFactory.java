/*
 * Produces the user details interactor by reading the parent component, the presenter and the
 * shared dependency from their providers and passing them to UserDetailsModule. get() reads all
 * three providers and calls the module on every call, so any caching is up to the caller; the user
 * details component wraps this factory in DoubleCheck. A null result from the module becomes a
 * NullPointerException.
 */
package app.profile.userdetails;

import app.profile.userdetails2.UserDetailsViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.profile.user_details.UserDetailsInteractor;
import userdetails.flow.UserDetailsDependency;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDetailsInteractorFactory implements Factory<UserDetailsInteractor> {
  private final Provider<UserDetailsBuilder.UserDetailsParentComponent> parentComponentProvider;

  private final Provider<UserDetailsViewModel> presenterProvider;

  private final Provider<UserDetailsDependency> sharedDependencyProvider;

  public UserDetailsInteractorFactory(
      Provider<UserDetailsBuilder.UserDetailsParentComponent> parentComponentProvider,
      Provider<UserDetailsViewModel> presenterProvider,
      Provider<UserDetailsDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  // Stores the providers without reading them, so no parent or dependency work happens until
  // get().
  public static UserDetailsInteractorFactory create(
      Provider<UserDetailsBuilder.UserDetailsParentComponent> parentComponentProvider,
      Provider<UserDetailsViewModel> presenterProvider,
      Provider<UserDetailsDependency> sharedDependencyProvider) {
    return new UserDetailsInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  // Usable without providers. checkNotNullFromProvides throws NullPointerException if the module
  // returns null instead of letting null enter the graph.
  public static UserDetailsInteractor provideUserDetailsInteractorMP(
      UserDetailsBuilder.UserDetailsParentComponent parentComponent,
      UserDetailsViewModel presenter, UserDetailsDependency sharedDependency) {
    return Preconditions.checkNotNullFromProvides(UserDetailsModule.provideUserDetailsInteractorMP(parentComponent, presenter, sharedDependency));
  }

  // Providers are read in parameter order: parent component, presenter, then shared dependency.
  @Override
  public UserDetailsInteractor get() {
    return provideUserDetailsInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }
}
