/*
 * Supplies the ExecuteHomeApiUseCase by passing the parent component, a NoticeBoardRepo and an
 * AppConfigProvider to LorviNorModule.provideExecuteUseCaseApi. The use case it returns is one of
 * the inputs LorviNorInteractorFactory takes for the online home interactor.
 */
package app.lorvinor;

import analytics3.AppConfigProvider;

import app.lorvinor.LorviNorBuilder.LorviNorParentComponent;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import home.ExecuteHomeApiUseCase;

import noticeboard2.NoticeBoardRepo;

public final class ExecuteUseCaseApiFactory implements Factory<ExecuteHomeApiUseCase> {
  private final Provider<LorviNorParentComponent> componentProvider;

  private final Provider<NoticeBoardRepo> repositoryProvider;

  private final Provider<AppConfigProvider> dependencyProvider;

  public ExecuteUseCaseApiFactory(Provider<LorviNorParentComponent> componentProvider,
      Provider<NoticeBoardRepo> repositoryProvider,
      Provider<AppConfigProvider> dependencyProvider) {
    this.componentProvider = componentProvider;
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ExecuteHomeApiUseCase get() {
    // Nothing is cached. Each call reads all three providers and asks the module for a use case,
    // and a null from the module becomes a NullPointerException.
    return provideExecuteUseCaseApi(componentProvider.get(), repositoryProvider.get(), dependencyProvider.get());
  }

  public static ExecuteUseCaseApiFactory create(
      Provider<LorviNorParentComponent> componentProvider,
      Provider<NoticeBoardRepo> repositoryProvider,
      Provider<AppConfigProvider> dependencyProvider) {
    return new ExecuteUseCaseApiFactory(componentProvider, repositoryProvider, dependencyProvider);
  }

  public static ExecuteHomeApiUseCase provideExecuteUseCaseApi(
      LorviNorParentComponent component, NoticeBoardRepo repository,
      AppConfigProvider dependency) {
    return Preconditions.checkNotNullFromProvides(LorviNorModule.provideExecuteUseCaseApi(component, repository, dependency));
  }
}
