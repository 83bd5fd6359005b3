/*
 * Dependency-injection factory for the mapper from StyleData to InputComponentState, which the
 * module builds from a TextLabelStateMapper and a style mapper. Each get call asks both providers
 * for fresh values. The constructor accepts only the concrete FieldStateFactory and
 * StateStyleMapperFactory.
 */
package address.ui;

import address.di.AddressModule;

import app.mapper.Mapper;
import app.ui.state.InputComponentState;

import card.style.StyleData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ui.mapping.TextLabelStateMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StateMapperFactory implements Factory<Mapper<StyleData, InputComponentState>> {
  public final AddressModule module;

  public final Provider<TextLabelStateMapper> fieldProvider;

  public final Provider styleProvider;

  public StateMapperFactory(AddressModule module, FieldStateFactory fieldProvider,
      StateStyleMapperFactory styleProvider) {
    this.module = module;
    this.fieldProvider = fieldProvider;
    this.styleProvider = styleProvider;
  }

  @Override
  public final Mapper<StyleData, InputComponentState> get() {
    // The style provider is raw, so its value is cast to Mapper without any check of its type
    // parameters.
    return Preconditions.checkNotNullFromProvides(module.provideStateMapper(fieldProvider.get(), (Mapper) styleProvider.get()));
  }
}
