package app.deeplinks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<Bt.d_2> {
  @Override
  public Bt.d_2 get() {
    return presenter();
  }

  public static PresenterFactory create() {
    return PresenterHolder.INSTANCE;
  }

  public static Bt.d_2 presenter() {
    // A null from the supplier throws NullPointerException here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(ConstantSupplierBase.presenter());
  }

  private static final class PresenterHolder {
    static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
