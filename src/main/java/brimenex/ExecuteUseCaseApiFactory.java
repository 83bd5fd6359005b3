package brimenex;

import analytics3.AppConfigProvider;
import home.ExecuteHomeApiUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.Provider2;
import noticeboard2.NoticeBoardRepo;

@SuppressWarnings({
        "unchecked",
        "cast",
        "RedundantCast",
        "rawtypes",
        "deprecation"
})
public final class ExecuteUseCaseApiFactory implements Factory<ExecuteHomeApiUseCase> {
  private final Provider2<BrimeNexBuilder.ParentComponent> componentProvider;

  private final Provider2<NoticeBoardRepo> dependencyProvider;

  private final Provider2<AppConfigProvider> serviceProvider;

  public ExecuteUseCaseApiFactory(
      Provider2<BrimeNexBuilder.ParentComponent> componentProvider,
      Provider2<NoticeBoardRepo> dependencyProvider,
      Provider2<AppConfigProvider> serviceProvider) {
    this.componentProvider = componentProvider;
    this.dependencyProvider = dependencyProvider;
    this.serviceProvider = serviceProvider;
  }

  public static ExecuteUseCaseApiFactory create(
      Provider2<BrimeNexBuilder.ParentComponent> componentProvider,
      Provider2<NoticeBoardRepo> dependencyProvider,
      Provider2<AppConfigProvider> serviceProvider) {
    return new ExecuteUseCaseApiFactory(componentProvider, dependencyProvider, serviceProvider);
  }

  public static ExecuteHomeApiUseCase provideExecuteUseCaseApi(
      BrimeNexBuilder.ParentComponent component, NoticeBoardRepo useCaseDependency, AppConfigProvider service) {
    // A null from the module method fails here instead of reaching the interactor.
    return Preconditions.checkNotNullFromProvides(
        BrimeNexModule.provideExecuteUseCaseApi(component, useCaseDependency, service));
  }

  @Override
  public ExecuteHomeApiUseCase get() {
    // Argument order is the module's contract: parent component, notice board repo, then app
    // config.
    return provideExecuteUseCaseApi(componentProvider.get(), dependencyProvider.get(), serviceProvider.get());
  }
}
