package app.acceptorder.chaining;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

public final class MideTiaRouterFactory implements Gt.c_2<AcceptOrderRouter> {
  private final Gt.f_2<AcceptOrderBuilder.ComponentBuilder> builderProvider;

  private final Gt.f_2<ComposeFrameLayoutContainer> viewProvider;

  private final Gt.f_2<AcceptOrderInteractor> presenterProvider;

  public MideTiaRouterFactory(Gt.f_2<AcceptOrderBuilder.ComponentBuilder> builderProvider,
      Gt.f_2<ComposeFrameLayoutContainer> viewProvider,
      Gt.f_2<AcceptOrderInteractor> presenterProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MideTiaRouterFactory create(
      Gt.f_2<AcceptOrderBuilder.ComponentBuilder> builderProvider,
      Gt.f_2<ComposeFrameLayoutContainer> viewProvider,
      Gt.f_2<AcceptOrderInteractor> presenterProvider) {
    return new MideTiaRouterFactory(builderProvider, viewProvider, presenterProvider);
  }

  public static AcceptOrderRouter router$partnerApp_V5_134_3_productionRelease(
      AcceptOrderBuilder.ComponentBuilder builder, ComposeFrameLayoutContainer view,
      AcceptOrderInteractor presenter) {
    return Gt.e_2.checkNotNullFromProvides(AcceptOrderModule.router$partnerApp_V5_134_3_productionRelease(builder, view, presenter));
  }

  @Override
  public AcceptOrderRouter get() {
    return router$partnerApp_V5_134_3_productionRelease(builderProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
