/*
 * Supplies the UserAnalytics binding by calling the module's no-argument
 * provideMutableUserPropertiesRepo method on each get(); it has no other dependency.
 */
package app.di5;

import analytics3.UserAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MutableUserPropertiesRepoFactory implements Factory<UserAnalytics> {
  private final MainApplicationModule module;

  public MutableUserPropertiesRepoFactory(MainApplicationModule module) {
    this.module = module;
  }

  @Override
  public UserAnalytics get() {
    return provideMutableUserPropertiesRepo(module);
  }

  public static MutableUserPropertiesRepoFactory create(MainApplicationModule module) {
    return new MutableUserPropertiesRepoFactory(module);
  }

  public static UserAnalytics provideMutableUserPropertiesRepo(MainApplicationModule instance) {
    // A null from the module method becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideMutableUserPropertiesRepo());
  }
}
