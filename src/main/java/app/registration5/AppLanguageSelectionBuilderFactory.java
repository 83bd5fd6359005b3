/*
 * Supplies an AppLanguageSelectionBuilder. Each get() asks the held provider for the registration
 * component and passes it to RegistrationModule.provideAppLanguageSelectionBuilder. create() wraps
 * a provider, and the static method runs the provision directly.
 */
package app.registration5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.languageselection.di.AppLanguageSelectionBuilder;

public final class AppLanguageSelectionBuilderFactory implements Factory<AppLanguageSelectionBuilder> {
  /**
   * Yields the registration component itself, so the child builder is made from the same graph as
   * the registration screen.
   */
  private final Provider<RegistrationBuilder.RegistrationComponent> builderProvider;

  public AppLanguageSelectionBuilderFactory(
      Provider<RegistrationBuilder.RegistrationComponent> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public AppLanguageSelectionBuilder get() {
    return provideAppLanguageSelectionBuilder(builderProvider.get());
  }

  public static AppLanguageSelectionBuilderFactory create(
      Provider<RegistrationBuilder.RegistrationComponent> builderProvider) {
    return new AppLanguageSelectionBuilderFactory(builderProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so consumers never see a null
   * builder.
   */
  public static AppLanguageSelectionBuilder provideAppLanguageSelectionBuilder(
      RegistrationBuilder.RegistrationComponent component) {
    return Preconditions.checkNotNullFromProvides(RegistrationBuilder.RegistrationModule.provideAppLanguageSelectionBuilder(component));
  }
}
