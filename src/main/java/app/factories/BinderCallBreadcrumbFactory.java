/*
 * Supplies a BreadcrumbLogger by passing a RecordBinderCallBreadcrumb to the
 * provideBinderCallBreadcrumb method of a BreadcrumbModule instance held by the factory. Callers
 * build the factory through its constructor, passing that module.
 */
package app.factories;

import app.breadcrumb.BreadcrumbLogger;
import app.usecases.RecordBinderCallBreadcrumb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BinderCallBreadcrumbFactory implements Factory<BreadcrumbLogger> {
  private final BreadcrumbModule module;

  private final Provider<RecordBinderCallBreadcrumb> recordBinderCallBreadcrumbProvider;

  public BinderCallBreadcrumbFactory(BreadcrumbModule module,
      Provider<RecordBinderCallBreadcrumb> recordBinderCallBreadcrumbProvider) {
    this.module = module;
    this.recordBinderCallBreadcrumbProvider = recordBinderCallBreadcrumbProvider;
  }

  @Override
  public BreadcrumbLogger get() {
    return provideBinderCallBreadcrumb(module, recordBinderCallBreadcrumbProvider.get());
  }

  public static BreadcrumbLogger provideBinderCallBreadcrumb(BreadcrumbModule instance,
      RecordBinderCallBreadcrumb recordBinderCallBreadcrumb) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null result fails here rather than later where the logger is used.
    return Preconditions.checkNotNullFromProvides(instance.provideBinderCallBreadcrumb(recordBinderCallBreadcrumb));
  }
}
