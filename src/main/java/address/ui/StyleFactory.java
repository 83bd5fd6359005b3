/*
 * Dependency-injection factory that supplies a new TextLabelStyleMapper, typed as a mapper from
 * LayoutSpec to TextLabelStyle, on each get call. The stored module plays no part.
 * StyleMapperFactory uses this factory as its field mapper provider.
 */
package address.ui;

import address.di.AddressModule;

import app.mapper.Mapper;
import app.ui.style.TextLabelStyle;

import card.style.LayoutSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.mapping.TextLabelStyleMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StyleFactory implements Factory<Mapper<LayoutSpec, TextLabelStyle>> {
  public final AddressModule module;

  public StyleFactory(AddressModule module) {
    this.module = module;
  }

  @Override
  public final Mapper<LayoutSpec, TextLabelStyle> get() {
    return Preconditions.checkNotNullFromProvides(new TextLabelStyleMapper());
  }
}
