/*
 * Dagger factory exposed through one static INSTANCE from create(). Every get() call builds a new
 * IsMoEngageInitialisedImp, which holds no state.
 */
package in.porter.kmputils.moengage.usecases;

import dagger.internal.Factory;

public final class IsMoEngageInitialisedImp_Factory implements Factory<IsMoEngageInitialisedImp> {
  public static final IsMoEngageInitialisedImp_Factory INSTANCE = new IsMoEngageInitialisedImp_Factory();

  @Override
  public IsMoEngageInitialisedImp get() {
    return new IsMoEngageInitialisedImp();
  }

  public static Factory<IsMoEngageInitialisedImp> create() {
    return INSTANCE;
  }
}
