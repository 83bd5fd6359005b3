/*
 * Dependency-injection factory that supplies a new ContainerModifierMapper, typed as a mapper from
 * ContainerStyle to Modifier, on each get call. The constructor's module argument is dropped.
 */
package address.ui;

import address.di.AddressModule;

import androidx.compose.ui.Modifier;

import app.mapper.Mapper;

import card.style.ContainerStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.mapping.ContainerModifierMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModifierMapperFactory implements Factory<Mapper<ContainerStyle, Modifier>> {
  public ModifierMapperFactory(AddressModule module) {
  }

  @Override
  public final Mapper<ContainerStyle, Modifier> get() {
    return Preconditions.checkNotNullFromProvides(new ContainerModifierMapper());
  }
}
