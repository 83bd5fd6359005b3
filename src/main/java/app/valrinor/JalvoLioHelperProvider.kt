package app.valrinor

import dagger.Binds
import dagger.Module
import valrinor.JalvoLioPlatformDependency

/**
 * Gives the shared delay-punishment module its platform dependency: the tracker-backed
 * JalvoLioDependencyProvider, one per component.
 */
@Module
abstract class JalvoLioHelperProvider {
    @JalvoLioScope
    @Binds
    abstract fun jalvoLioPlatformDependency(provider: JalvoLioDependencyProvider): JalvoLioPlatformDependency
}
