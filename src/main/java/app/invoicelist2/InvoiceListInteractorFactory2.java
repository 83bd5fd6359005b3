/*
 * Supplies an InvoiceListInteractor by resolving five providers and passing their values, in field
 * order, to InvoiceListModule.provideInvoiceListInteractorMP, whose result must not be null.
 * Nothing is cached, so each get() builds a new interactor unless the caller wraps this factory.
 * The field and parameter names do not match the types they carry, so the types decide what each
 * slot holds.
 */
package app.invoicelist2;

import app.errors.CoroutineExceptionHandlerProvider;
import app.invoice3.InvoiceListView2;
import app.invoicelist.InvoiceListDependency;
import in.porter.driverapp.shared.root.loggedin.invoice.invoice_list.InvoiceListInteractor;
import language.LocaleManager;

public final class InvoiceListInteractorFactory2 implements dagger.internal.Factory<InvoiceListInteractor> {
  /**
   * Yields the InvoiceListBuilder.ParentComponent, which is passed as the module's first argument.
   */
  private final dagger.internal.Provider<InvoiceListBuilder.ParentComponent> presenterProvider;

  /**
   * This field and the three after it carry a CoroutineExceptionHandlerProvider, a LocaleManager,
   * an InvoiceListView2 and an InvoiceListDependency, in that order. Because the types differ,
   * passing them in a different order to the module call would not compile.
   */
  private final dagger.internal.Provider<CoroutineExceptionHandlerProvider> listenerProvider;

  private final dagger.internal.Provider<LocaleManager> sharedDependencyProvider;

  private final dagger.internal.Provider<InvoiceListView2> repositoryProvider;

  private final dagger.internal.Provider<InvoiceListDependency> analyticsProvider;

  public InvoiceListInteractorFactory2(
      dagger.internal.Provider<InvoiceListBuilder.ParentComponent> presenterProvider,
      dagger.internal.Provider<CoroutineExceptionHandlerProvider> listenerProvider,
      dagger.internal.Provider<LocaleManager> sharedDependencyProvider,
      dagger.internal.Provider<InvoiceListView2> repositoryProvider,
      dagger.internal.Provider<InvoiceListDependency> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static InvoiceListInteractorFactory2 create(
      dagger.internal.Provider<InvoiceListBuilder.ParentComponent> presenterProvider,
      dagger.internal.Provider<CoroutineExceptionHandlerProvider> listenerProvider,
      dagger.internal.Provider<LocaleManager> sharedDependencyProvider,
      dagger.internal.Provider<InvoiceListView2> repositoryProvider,
      dagger.internal.Provider<InvoiceListDependency> analyticsProvider) {
    return new InvoiceListInteractorFactory2(presenterProvider, listenerProvider, sharedDependencyProvider, repositoryProvider, analyticsProvider);
  }

  @Override
  public InvoiceListInteractor get() {
    // All five providers are called on every get(), left to right.
    return provideInvoiceListInteractorMP(presenterProvider.get(), listenerProvider.get(), sharedDependencyProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  public static InvoiceListInteractor provideInvoiceListInteractorMP(InvoiceListBuilder.ParentComponent presenter, CoroutineExceptionHandlerProvider listener, LocaleManager sharedDependency, InvoiceListView2 repository, InvoiceListDependency analytics) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return dagger.internal.Preconditions.<InvoiceListInteractor>checkNotNullFromProvides(InvoiceListModule.provideInvoiceListInteractorMP(presenter, listener, sharedDependency, repository, analytics));
  }
}
