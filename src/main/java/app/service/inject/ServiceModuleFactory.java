/*
 * Supplies ServiceModule instances: create() returns one shared factory held in a lazily loaded
 * holder class, while each get() or newInstance() builds a new module.
 */
package app.service.inject;

public final class ServiceModuleFactory implements dagger.internal.Factory<ServiceModule> {
  @Override
  public ServiceModule get() {
    return newInstance();
  }

  public static ServiceModuleFactory create() {
    return    InstanceHolder.INSTANCE;
  }

  public static ServiceModule newInstance() {
    return new ServiceModule();
  }

  private static final class InstanceHolder {
    static final ServiceModuleFactory INSTANCE = new ServiceModuleFactory();
  }
}
