/*
 * Dependency-injection factory that builds the address field mapper on each get call. It takes one
 * value from each of its four providers and passes them to the module's provider method. The
 * providers are raw, so their values are cast to what that method expects: a Mapper, a Mapper, a
 * ResourceProvider and DesignTokens, in that order.
 */
package address.ui;

import address.di.AddressModule;

import app.mapper.Mapper;
import analytics5.ResourceProvider;

import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressFieldMapperFactory implements Factory<Mapper> {
  public final AddressModule module;

  public final Provider formatterProvider;

  public final Provider validatorProvider;

  public final Provider localeProvider;

  public final Provider designTokensProvider;

  public AddressFieldMapperFactory(AddressModule module, Provider formatterProvider,
      Provider validatorProvider, Provider localeProvider, Factory designTokensProvider) {
    this.module = module;
    this.formatterProvider = formatterProvider;
    this.validatorProvider = validatorProvider;
    this.localeProvider = localeProvider;
    this.designTokensProvider = designTokensProvider;
  }

  @Override
  public final Mapper get() {
    // checkNotNullFromProvides throws if the module method returns null, so a null mapper is never
    // handed out.
    return Preconditions.checkNotNullFromProvides(module.provideAddressFieldMapper((Mapper) formatterProvider.get(), (Mapper) validatorProvider.get(), (ResourceProvider) localeProvider.get(), (DesignTokens) designTokensProvider.get()));
  }
}
