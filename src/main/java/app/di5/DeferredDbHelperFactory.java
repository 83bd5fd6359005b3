/*
 * Supplies a SuspendProvider wrapping DbHelper straight from the module's provideDeferredDbHelper,
 * with no injected inputs. get() and the static method both reach the module on each call and
 * throw NullPointerException on a null result.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenrevan.android.driverapp.data.db.DbHelper;

import initializer.SuspendProvider;

public final class DeferredDbHelperFactory implements Factory<SuspendProvider<DbHelper>> {
  private final MainApplicationModule module;

  public DeferredDbHelperFactory(MainApplicationModule module) {
    this.module = module;
  }

  @Override
  public SuspendProvider<DbHelper> get() {
    return provideDeferredDbHelper(module);
  }

  public static DeferredDbHelperFactory create(MainApplicationModule module) {
    return new DeferredDbHelperFactory(module);
  }

  public static SuspendProvider<DbHelper> provideDeferredDbHelper(MainApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeferredDbHelper());
  }
}
