package ralveRex;

import dagger.internal.Factory;
import dagger.internal.Provider;

import chat.screen.QuariTraRepository;
import chat.screen.UpdateQuariTra;

/**
 * Makes a new QuariTraLocaleRepository on every get(). It uses the repository together
 * with an UpdateQuariTra that is built from that same repository provider.
 */
public final class InteractorDependencyFactory implements Factory<QuariTraLocaleRepository> {
  private final Provider<QuariTraRepository> trainingRepositoryProvider;

  private final Provider<UpdateQuariTra> dataSourceProvider;

  public InteractorDependencyFactory(
      Provider<QuariTraRepository> trainingRepositoryProvider,
      Provider<UpdateQuariTra> dataSourceProvider) {
    this.trainingRepositoryProvider = trainingRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static InteractorDependencyFactory create(
      Provider<QuariTraRepository> trainingRepositoryProvider,
      Provider<UpdateQuariTra> dataSourceProvider) {
    return new InteractorDependencyFactory(trainingRepositoryProvider, dataSourceProvider);
  }

  public static QuariTraLocaleRepository newInstance(
      QuariTraRepository trainingRepository, UpdateQuariTra updateQuariTra) {
    return new QuariTraLocaleRepository(trainingRepository, updateQuariTra);
  }

  @Override
  public QuariTraLocaleRepository get() {
    // Both inputs are fetched on each call, so with an uncached dataSourceProvider every result
    // gets its own UpdateQuariTra.
    return newInstance(trainingRepositoryProvider.get(), dataSourceProvider.get());
  }
}
