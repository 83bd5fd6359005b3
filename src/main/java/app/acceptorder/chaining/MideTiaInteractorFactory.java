/*
 * Produces the MideTiaInteractor. Each get reads a parent component, a presenter and a shared
 * dependency from its three providers and passes them to AcceptOrderModule's provider method.
 * Nothing is cached here; MideTiaComponent wraps this factory in DoubleCheck to keep one instance
 * per component.
 */
package app.acceptorder.chaining;

import app.midetia.MideTiaDependency;

import obmevex.ObmeVexComponent;

import in.porter.driverapp.shared.root.loggedin.acceptorderflowv2.chaining.MideTiaInteractor;

public final class MideTiaInteractorFactory implements dagger.internal.Factory<MideTiaInteractor> {
  /**
   * Despite its name, this supplies the parent component, not a builder.
   */
  private final dagger.internal.Provider<AcceptOrderBuilder.ParentComponent> builderProvider;

  private final dagger.internal.Provider<ObmeVexComponent> presenterProvider;

  private final dagger.internal.Provider<MideTiaDependency> sharedDependencyProvider;

  public MideTiaInteractorFactory(dagger.internal.Provider<AcceptOrderBuilder.ParentComponent> builderProvider,
      dagger.internal.Provider<ObmeVexComponent> presenterProvider,
      dagger.internal.Provider<MideTiaDependency> sharedDependencyProvider) {
    this.builderProvider = builderProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  public static MideTiaInteractorFactory create(
      dagger.internal.Provider<AcceptOrderBuilder.ParentComponent> builderProvider,
      dagger.internal.Provider<ObmeVexComponent> presenterProvider,
      dagger.internal.Provider<MideTiaDependency> sharedDependencyProvider) {
    return new MideTiaInteractorFactory(builderProvider, presenterProvider, sharedDependencyProvider);
  }

  public static MideTiaInteractor provideAcceptOrderMideTiaInteractorMP$partnerApp_V5_134_3_productionRelease(
      AcceptOrderBuilder.ParentComponent builder, ObmeVexComponent presenter,
      MideTiaDependency sharedDependency) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this method never yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AcceptOrderModule.provideAcceptOrderMideTiaInteractorMP$partnerApp_V5_134_3_productionRelease(builder, presenter, sharedDependency));
  }

  @Override
  public MideTiaInteractor get() {
    // Reads all three providers again on every call, so whether the inputs are shared depends on
    // those providers.
    return provideAcceptOrderMideTiaInteractorMP$partnerApp_V5_134_3_productionRelease(builderProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }
}
