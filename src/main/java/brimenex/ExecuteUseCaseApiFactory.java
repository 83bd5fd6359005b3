/*
 * Supplies an ExecuteHomeApiUseCase by resolving the parent component, a NoticeBoardRepo and an
 * AppConfigProvider and passing them to BrimeNexModule.provideExecuteUseCaseApi. Its result has
 * the type BrimeNexInteractorFactory takes as executeUseCaseApi.
 */
package brimenex;

import analytics3.AppConfigProvider;
import home.ExecuteHomeApiUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import noticeboard2.NoticeBoardRepo;

@SuppressWarnings({
        "unchecked",
        "cast",
        "RedundantCast",
        "rawtypes",
        "deprecation"
})
public final class ExecuteUseCaseApiFactory implements Factory<ExecuteHomeApiUseCase> {
  private final Provider<BrimeNexBuilder.ParentComponent> componentProvider;

  // Supplies the NoticeBoardRepo that the module receives as useCaseDependency.
  private final Provider<NoticeBoardRepo> dependencyProvider;

  // Supplies the AppConfigProvider that the module receives as service.
  private final Provider<AppConfigProvider> serviceProvider;

  public ExecuteUseCaseApiFactory(
      Provider<BrimeNexBuilder.ParentComponent> componentProvider,
      Provider<NoticeBoardRepo> dependencyProvider,
      Provider<AppConfigProvider> serviceProvider) {
    this.componentProvider = componentProvider;
    this.dependencyProvider = dependencyProvider;
    this.serviceProvider = serviceProvider;
  }

  public static ExecuteUseCaseApiFactory create(
      Provider<BrimeNexBuilder.ParentComponent> componentProvider,
      Provider<NoticeBoardRepo> dependencyProvider,
      Provider<AppConfigProvider> serviceProvider) {
    return new ExecuteUseCaseApiFactory(componentProvider, dependencyProvider, serviceProvider);
  }

  // Can be called directly with values already resolved; the same null check applies here as it
  // does through get().
  public static ExecuteHomeApiUseCase provideExecuteUseCaseApi(
      BrimeNexBuilder.ParentComponent component, NoticeBoardRepo useCaseDependency, AppConfigProvider service) {
    return Preconditions.checkNotNullFromProvides(
        BrimeNexModule.provideExecuteUseCaseApi(component, useCaseDependency, service));
  }

  @Override
  public ExecuteHomeApiUseCase get() {
    // The three providers are resolved on every call, and no value is kept between calls.
    return provideExecuteUseCaseApi(componentProvider.get(), dependencyProvider.get(), serviceProvider.get());
  }
}
