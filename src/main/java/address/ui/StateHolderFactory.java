/*
 * Dependency-injection factory that returns a new, separate StateHolder on every get call. It
 * stores the module but never reads it.
 */
package address.ui;

import address.di.AddressModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import state.holder.StateHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StateHolderFactory implements Factory<StateHolder> {
  public final AddressModule module;

  public StateHolderFactory(AddressModule module) {
    this.module = module;
  }

  @Override
  public final StateHolder get() {
    return Preconditions.checkNotNullFromProvides(new StateHolder());
  }
}
