/*
 * Dependency-injection factory that returns a new TextLabelStateMapper on every get call. The
 * module passed to the constructor is neither stored nor used.
 */
package address.ui;

import address.di.AddressModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.mapping.TextLabelStateMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FieldStateFactory implements Factory<TextLabelStateMapper> {
  public FieldStateFactory(AddressModule module) {
  }

  @Override
  public final TextLabelStateMapper get() {
    return Preconditions.checkNotNullFromProvides(new TextLabelStateMapper());
  }
}
