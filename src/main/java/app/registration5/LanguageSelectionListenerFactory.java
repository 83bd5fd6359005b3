/*
 * Supplies the LanguageSelectionListener for language changes during registration. get() pulls the
 * RegistrationInteractor from the held provider and passes it to
 * RegistrationModule.appLanguageSelectionListener. create() and the static method let callers wire
 * the factory or run the provision directly.
 */
package app.registration5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedout.registration.RegistrationInteractor;
import languageselection.LanguageSelectionListener;

public final class LanguageSelectionListenerFactory implements Factory<LanguageSelectionListener> {
  private final Provider<RegistrationInteractor> interactorProvider;

  public LanguageSelectionListenerFactory(Provider<RegistrationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LanguageSelectionListener get() {
    // The interactor is requested on every call, so the listener is tied to whatever interactor
    // that provider yields.
    return appLanguageSelectionListener(interactorProvider.get());
  }

  public static LanguageSelectionListenerFactory create(
      Provider<RegistrationInteractor> interactorProvider) {
    return new LanguageSelectionListenerFactory(interactorProvider);
  }

  /**
   * Rejects a null listener from the module method with a NullPointerException.
   */
  public static LanguageSelectionListener appLanguageSelectionListener(
      RegistrationInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(RegistrationBuilder.RegistrationModule.appLanguageSelectionListener(interactor));
  }
}
