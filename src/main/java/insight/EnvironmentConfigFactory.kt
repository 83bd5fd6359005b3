/*
 * Dagger factory that builds an InsightsEndpointResolver from the Environment supplied by its
 * provider. Each get() pulls the Environment again and defers to the static method, which creates
 * a new resolver and passes it through checkNotNullFromProvides.
 */
package insight

import com.garvatro.components.interfaces.Environment
import dagger.internal.Factory
import dagger.internal.Preconditions
import insights.InsightsEndpointResolver
import javax.inject.Provider

internal class EnvironmentConfigFactory(
    private val module: InsightNetworkModule,
    private val environmentProvider: Provider<Environment>
) : Factory<InsightsEndpointResolver> {
    override fun get(): InsightsEndpointResolver {
        return provideEnvironmentConfig(module, environmentProvider.get())
    }
    companion object {
        /**
         * Static on the JVM, so it can be called without a factory instance.
         */
        @JvmStatic
        fun provideEnvironmentConfig(module: InsightNetworkModule, environment: Environment): InsightsEndpointResolver = Preconditions.checkNotNullFromProvides(
            InsightsEndpointResolver(environment)
        )
    }
}
