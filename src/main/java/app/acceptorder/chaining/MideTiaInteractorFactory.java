package app.acceptorder.chaining;

import app.midetia.MideTiaDependency;

import obmevex.ObmeVexComponent;

import in.porter.driverapp.shared.root.loggedin.acceptorderflowv2.chaining.MideTiaInteractor;

public final class MideTiaInteractorFactory implements Gt.c_2<MideTiaInteractor> {
  private final Gt.f_2<AcceptOrderBuilder.ParentComponent> builderProvider;

  private final Gt.f_2<ObmeVexComponent> presenterProvider;

  private final Gt.f_2<MideTiaDependency> sharedDependencyProvider;

  public MideTiaInteractorFactory(Gt.f_2<AcceptOrderBuilder.ParentComponent> builderProvider,
      Gt.f_2<ObmeVexComponent> presenterProvider,
      Gt.f_2<MideTiaDependency> sharedDependencyProvider) {
    this.builderProvider = builderProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  public static MideTiaInteractorFactory create(
      Gt.f_2<AcceptOrderBuilder.ParentComponent> builderProvider,
      Gt.f_2<ObmeVexComponent> presenterProvider,
      Gt.f_2<MideTiaDependency> sharedDependencyProvider) {
    return new MideTiaInteractorFactory(builderProvider, presenterProvider, sharedDependencyProvider);
  }

  public static MideTiaInteractor provideAcceptOrderMideTiaInteractorMP$partnerApp_V5_134_3_productionRelease(
      AcceptOrderBuilder.ParentComponent builder, ObmeVexComponent presenter,
      MideTiaDependency sharedDependency) {
    return Gt.e_2.checkNotNullFromProvides(AcceptOrderModule.provideAcceptOrderMideTiaInteractorMP$partnerApp_V5_134_3_productionRelease(builder, presenter, sharedDependency));
  }

  @Override
  public MideTiaInteractor get() {
    return provideAcceptOrderMideTiaInteractorMP$partnerApp_V5_134_3_productionRelease(builderProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }
}
