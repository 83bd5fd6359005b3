/*
 * Dependency-injection factory for the mapper from StyleData to FieldStyle. The module builds it
 * from a LayoutSpec-to-TextLabelStyle mapper and a ContainerStyle-to-Modifier mapper. The
 * constructor takes StyleFactory and ModifierMapperFactory for these two, so each get call creates
 * a new TextLabelStyleMapper and a new ContainerModifierMapper before calling the module.
 */
package address.ui;

import address.di.AddressModule;

import androidx.compose.ui.Modifier;

import app.mapper.Mapper;
import app.ui.style.FieldStyle;
import app.ui.style.TextLabelStyle;

import card.style.ContainerStyle;
import card.style.LayoutSpec;
import card.style.StyleData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StyleMapperFactory implements Factory<Mapper<StyleData, FieldStyle>> {
  public final AddressModule module;

  public final Provider<Mapper<LayoutSpec, TextLabelStyle>> fieldMapperProvider;

  public final Provider<Mapper<ContainerStyle, Modifier>> styleProvider;

  public StyleMapperFactory(AddressModule module, StyleFactory fieldMapperProvider,
      ModifierMapperFactory styleProvider) {
    this.module = module;
    this.fieldMapperProvider = fieldMapperProvider;
    this.styleProvider = styleProvider;
  }

  @Override
  public final Mapper<StyleData, FieldStyle> get() {
    // The module's result is null-checked, and a null result throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideStyleMapper(fieldMapperProvider.get(), styleProvider.get()));
  }
}
