/*
 * Dagger factory that yields an InsightRepositoryImpl over the InsightApi taken from its provider.
 * Each get() asks the provider for the API and builds a new repository through the static method,
 * which checks the result with checkNotNullFromProvides.
 */
package insight

import dagger.internal.Factory
import dagger.internal.Preconditions
import insightapi.InsightApi
import insightdata.InsightRepositoryImpl
import insightdomain.InsightRepository
import javax.inject.Provider

internal class InsightRepositoryFactory(
    private val module: InsightNetworkModule,
    private val apiProvider: Provider<InsightApi>
) : Factory<InsightRepository> {
    override fun get(): InsightRepository {
        return provideInsightRepository(module, apiProvider.get())
    }
    companion object {
        @JvmStatic
        internal fun provideInsightRepository(module: InsightNetworkModule, api: InsightApi): InsightRepository = Preconditions.checkNotNullFromProvides(
            InsightRepositoryImpl(api)
        )
    }
}
