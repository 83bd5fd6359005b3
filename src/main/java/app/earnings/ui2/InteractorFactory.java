/*
 * Supplies BrandingApprovedMapper instances by fetching a ResourceProvider, a BenefitMapper and an
 * InstructionMapper from their providers and passing them to the mapper's constructor. The create
 * method wraps the three providers; newInstance builds from resolved values, and get routes
 * provider results through it, building a new mapper each time.
 */
package app.earnings.ui2;

import dagger.internal.Factory;
import javax.inject.Provider;

import analytics5.ResourceProvider;

import app.benefits.BenefitMapper;
import app.benefits.InstructionMapper;

public final class InteractorFactory implements Factory<BrandingApprovedMapper> {
  private final Provider<ResourceProvider> contextProvider;

  private final Provider<BenefitMapper> dependencyProvider;

  private final Provider<InstructionMapper> settingsProvider;

  public InteractorFactory(
      Provider<ResourceProvider> contextProvider,
      Provider<BenefitMapper> dependencyProvider,
      Provider<InstructionMapper> settingsProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.settingsProvider = settingsProvider;
  }

  public static InteractorFactory create(Provider<ResourceProvider> contextProvider,
                                         Provider<BenefitMapper> dependencyProvider,
                                         Provider<InstructionMapper> settingsProvider) {
    return new InteractorFactory(contextProvider, dependencyProvider, settingsProvider);
  }

  public static BrandingApprovedMapper newInstance(ResourceProvider resProvider,
                                                   BenefitMapper mapper,
                                                   InstructionMapper instructionMapper) {
    return new BrandingApprovedMapper(resProvider, mapper, instructionMapper);
  }

  @Override
  public BrandingApprovedMapper get() {
    // Argument order must match the constructor: resources first, then the benefit mapper, then
    // the instruction mapper.
    return newInstance(contextProvider.get(), dependencyProvider.get(), settingsProvider.get());
  }
}
