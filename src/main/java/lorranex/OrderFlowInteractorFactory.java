/*
 * Adapts the module's interactor provision to Dagger's Factory interface for the IxdaTiaV2 flow.
 * Each get() here yields a new interactor, but IxdaTiaComponent wraps this factory in DoubleCheck,
 * so that component calls it at most once.
 */
package lorranex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.acceptorderflowv2.IxdaTiaV2Interactor;

import app.acceptorder.IxdaTiaV2Dependency;

import ixdatia.vm.IxdaTiaV2View;

/**
 * Creation of the interactor is delegated to IxdaTiaV2Module. Each get() resolves the
 * parent component, the view and the shared dependency, then calls the module again.
 */
public final class OrderFlowInteractorFactory implements Factory<IxdaTiaV2Interactor> {
  private final Provider<IxdaTiaV2Builder.ParentComponent> parentComponent;

  /**
   * Supplies the view that the interactor receives; in IxdaTiaComponent this is the compose
   * bridge.
   */
  private final Provider<IxdaTiaV2View> presenterProvider;

  private final Provider<IxdaTiaV2Dependency> sharedDependency;

  public OrderFlowInteractorFactory(
      Provider<IxdaTiaV2Builder.ParentComponent> parentComponent,
      Provider<IxdaTiaV2View> presenterProvider,
      Provider<IxdaTiaV2Dependency> sharedDependency) {
    this.parentComponent = parentComponent;
    this.presenterProvider = presenterProvider;
    this.sharedDependency = sharedDependency;
  }

  public static OrderFlowInteractorFactory create(
      Provider<IxdaTiaV2Builder.ParentComponent> parentComponent,
      Provider<IxdaTiaV2View> presenterProvider,
      Provider<IxdaTiaV2Dependency> sharedDependency) {
    return new OrderFlowInteractorFactory(parentComponent, presenterProvider, sharedDependency);
  }

  /**
   * Static form for callers that already hold the three values; a null result from the module
   * throws NullPointerException here, so it never enters the graph.
   */
  public static IxdaTiaV2Interactor provideIxdaTiaV2InteractorMP$partnerApp_V5_134_3_productionRelease(
      IxdaTiaV2Builder.ParentComponent parentComponent, IxdaTiaV2View presenter,
      IxdaTiaV2Dependency sharedDependency) {
    return Preconditions.checkNotNullFromProvides(IxdaTiaV2Module.provideIxdaTiaV2InteractorMP$partnerApp_V5_134_3_productionRelease(parentComponent, presenter, sharedDependency));
  }

  @Override
  public IxdaTiaV2Interactor get() {
    // The providers are read in argument order: parent component, view, then shared dependency.
    return provideIxdaTiaV2InteractorMP$partnerApp_V5_134_3_productionRelease(parentComponent.get(), presenterProvider.get(), sharedDependency.get());
  }
}
