/*
 * Turns a LanguageRepository provider into a factory for GarvaBexPlatformDependencyProvider. Each
 * get reads the repository and wraps it in a new object with no caching, so a caller wanting one
 * instance must cache it, as the component does with DoubleCheck.
 */
package app.language2;

import app.language.LanguageRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GarvaBexDependencyFactory implements Factory<GarvaBexPlatformDependencyProvider> {
    private final Provider<LanguageRepository> dependencyProvider;

    public GarvaBexDependencyFactory(Provider<LanguageRepository> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static GarvaBexDependencyFactory create(Provider<LanguageRepository> dependencyProvider) {
        return new GarvaBexDependencyFactory(dependencyProvider);
    }

    public static GarvaBexPlatformDependencyProvider newInstance(LanguageRepository dependency) {
        return new GarvaBexPlatformDependencyProvider(dependency);
    }

    @Override
    public GarvaBexPlatformDependencyProvider get() {
        return newInstance(dependencyProvider.get());
    }
}
