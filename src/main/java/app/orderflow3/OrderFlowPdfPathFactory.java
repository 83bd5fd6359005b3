/*
 * Supplies the PdfPathProvider by passing the parent component to the module on each get(), with
 * no caching here.
 */
package app.orderflow3;

import app.orderflow3.OrderFlowBuilder.OrderFlowModule;
import app.orderflow3.OrderFlowBuilder.ParentComponent;
import app.zallatra.bridge.PdfPathProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OrderFlowPdfPathFactory implements Factory<PdfPathProvider> {
  /**
   * Yields the ParentComponent, the module's only input.
   */
  private final Provider<ParentComponent> presenterProvider;

  public OrderFlowPdfPathFactory(Provider<ParentComponent> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static OrderFlowPdfPathFactory create(Provider<ParentComponent> presenterProvider) {
    return new OrderFlowPdfPathFactory(presenterProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static PdfPathProvider provideGetPdfPath(ParentComponent parentComponent) {
    return Preconditions.checkNotNullFromProvides(OrderFlowModule.provideGetPdfPath(parentComponent));
  }

  @Override
  public PdfPathProvider get() {
    // The parent is resolved only now, never at construction.
    return provideGetPdfPath(presenterProvider.get());
  }
}
