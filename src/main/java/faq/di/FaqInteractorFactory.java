/*
 * Supplies an FAQsInteractor by reading the parent component, a FaqView, the FaqParams and a
 * FaqRepoHandler from four providers and passing them to FaqsModule.provideInteractor. The factory
 * caches nothing. FaqComponent gets its single interactor by wrapping this factory in DoubleCheck.
 */
package faq.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.faq.FaqParams;
import app.faq3.FaqRepoHandler;
import faq4.FaqView;
import in.porter.driverapp.shared.root.faq.FAQsInteractor;

@SuppressWarnings({
    "checkstyle:MemberName",
    "checkstyle:PackageName",
    "checkstyle:TypeName"
})
public final class FaqInteractorFactory implements Factory<FAQsInteractor> {
  private final Provider<FaqParentComponent.FaqParentComponentInterface> parentComponentProvider;

  // This provider yields a FaqView despite its name. In FaqComponent it is backed by the compose
  // bridge instance.
  private final Provider<FaqView> presenterDependencyProvider;

  private final Provider<FaqParams> paramsProvider;

  private final Provider<FaqRepoHandler> faqRepoHandlerProvider;

  public FaqInteractorFactory(
      Provider<FaqParentComponent.FaqParentComponentInterface> parentComponentProvider,
      Provider<FaqView> presenterDependencyProvider, Provider<FaqParams> paramsProvider,
      Provider<FaqRepoHandler> faqRepoHandlerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterDependencyProvider = presenterDependencyProvider;
    this.paramsProvider = paramsProvider;
    this.faqRepoHandlerProvider = faqRepoHandlerProvider;
  }

  @Override
  public FAQsInteractor get() {
    // All four providers are read on every call, in parameter order. Under FaqComponent's wiring
    // this runs only once, because DoubleCheck caches the result.
    return provideInteractor(parentComponentProvider.get(), presenterDependencyProvider.get(), paramsProvider.get(), faqRepoHandlerProvider.get());
  }

  public static FaqInteractorFactory create(
      Provider<FaqParentComponent.FaqParentComponentInterface> parentComponentProvider,
      Provider<FaqView> presenterDependencyProvider, Provider<FaqParams> paramsProvider,
      Provider<FaqRepoHandler> faqRepoHandlerProvider) {
    return new FaqInteractorFactory(parentComponentProvider, presenterDependencyProvider, paramsProvider, faqRepoHandlerProvider);
  }

  public static FAQsInteractor provideInteractor(
      FaqParentComponent.FaqParentComponentInterface parentComponent, FaqView presenterDependency,
      FaqParams params, FaqRepoHandler faqRepoHandler) {
    // A null interactor from FaqsModule raises a NullPointerException instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(FaqsModule.provideInteractor(parentComponent, presenterDependency, params, faqRepoHandler));
  }
}
