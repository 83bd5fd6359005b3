/*
 * Creates the DraviFen interactor by handing the parent component, view, params and
 * contact-selection use case to DraviFenModule.interactorMP. get() reads its four providers once
 * each and builds a new interactor on every call. The component wraps this factory in a memoizing
 * provider, so only one interactor is made per component. The static interactorMP lets a caller
 * pass the values directly.
 */
package dravifen;

import app.order.contextcard.GetContactSelectionParamsUseCase;
import app.order.contextcard.DraviFenParams;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.dravifen.DraviFenView;

import in.porter.driverapp.shared.root.loggedin.orderflow.dravifen.DraviFenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DraviFenInteractorFactory implements Factory<DraviFenInteractor> {
  private final Provider<ContextCardBuilder.ContextCardBuilderComponent> parentComponentProvider;

  private final Provider<DraviFenView> viewProvider;

  private final Provider<DraviFenParams> paramsProvider;

  private final Provider<GetContactSelectionParamsUseCase> useCaseProvider;

  public DraviFenInteractorFactory(Provider<ContextCardBuilder.ContextCardBuilderComponent> parentComponentProvider,
      Provider<DraviFenView> viewProvider, Provider<DraviFenParams> paramsProvider,
      Provider<GetContactSelectionParamsUseCase> useCaseProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static DraviFenInteractorFactory create(
      Provider<ContextCardBuilder.ContextCardBuilderComponent> parentComponentProvider, Provider<DraviFenView> viewProvider,
      Provider<DraviFenParams> paramsProvider, Provider<GetContactSelectionParamsUseCase> useCaseProvider) {
    return new DraviFenInteractorFactory(parentComponentProvider, viewProvider, paramsProvider, useCaseProvider);
  }

  public static DraviFenInteractor interactorMP(ContextCardBuilder.ContextCardBuilderComponent parentComponent,
      DraviFenView view, DraviFenParams params, GetContactSelectionParamsUseCase useCase) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException here, so null never reaches the node or the router.
    return Preconditions.checkNotNullFromProvides(ContextCardBuilder.DraviFenModule.interactorMP(parentComponent, view, params, useCase));
  }

  @Override
  public DraviFenInteractor get() {
    // Arguments are evaluated left to right, so the parent, view and params are fetched before the
    // use case; the use case may be built, and AppState read, on its first use.
    return interactorMP(parentComponentProvider.get(), viewProvider.get(), paramsProvider.get(), useCaseProvider.get());
  }
}
