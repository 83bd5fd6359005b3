/*
 * Dagger factory whose get builds a new SignalStrengthStreamProvider on every call; create returns
 * one shared factory instance.
 */
package in.porter.kmputils.commons.usecases.network;

import dagger.internal.Factory;

public final class SignalStrengthStreamProvider_Factory implements Factory < SignalStrengthStreamProvider > {
  public static final SignalStrengthStreamProvider_Factory INSTANCE = new SignalStrengthStreamProvider_Factory();

  @Override
  public SignalStrengthStreamProvider get() {
    // Each provider has its own flow, so updates on one are not seen through another.
    return new SignalStrengthStreamProvider();
  }

  public static Factory < SignalStrengthStreamProvider > create() {
    return INSTANCE;
  }
}
