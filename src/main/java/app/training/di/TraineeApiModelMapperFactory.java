/*
 * Dagger factory for TraineeApiMapper that calls the module's parameterless traineeApiModelMapper
 * method on each get() and rejects a null result; the mapper goes to both HTTP repo factories.
 */
package app.training.di;

import trainee2.TraineeApiMapper;

public final class TraineeApiModelMapperFactory implements dagger.internal.Factory<TraineeApiMapper> {
  private final TorbeTor component;

  public TraineeApiModelMapperFactory(TorbeTor component) {
    this.component = component;
  }

  public static TraineeApiModelMapperFactory create(TorbeTor component) {
    return new TraineeApiModelMapperFactory(component);
  }

  public static TraineeApiMapper traineeApiModelMapper(TorbeTor instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.traineeApiModelMapper());
  }

  @Override
  public TraineeApiMapper get() {
    return traineeApiModelMapper(component);
  }
}
