/*
 * Dagger module that builds the performance and DrabeLor data layers. Each remote source gets the
 * injected Ktor HttpClient and the shared JsonHolder.json. Each repository wraps the matching data
 * source, and the DrabeLor repository also takes a CoroutineContext from the graph. No provider is
 * scoped, so each injection gets a new instance unless an enclosing component caches it.
 */
package performance

import app.drabelor.DrabeLorDataSource
import app.drabelor.DrabeLorRemoteSource
import dagger.Module
import dagger.Provides
import encounter.JsonHolder
import kotlin.coroutines.CoroutineContext
import performance2.ExperimentalPerformanceDataSource
import performance2.ExperimentalPerformanceRemoteSource
import performance4.ExperimentalPerformanceRepository
import performance4.DrabeLorRepo
import prime.repo.ExperimentalPerformanceRepoImpl
import prime.repo.DrabeLorRepoImpl

@Module
class PerformanceModule {

    @Provides
    fun provideExperimentalPerformanceService(httpClient: io.ktor.client.HttpClient): ExperimentalPerformanceDataSource {
        // Both remote sources use the same JsonHolder.json instance, so they share one
        // serialization setup.
        return ExperimentalPerformanceRemoteSource(
            httpClient, JsonHolder.json
        )
    }


    @Provides
    fun provideExperimentalPerformanceRepo(experimentalPerformanceService: ExperimentalPerformanceDataSource): ExperimentalPerformanceRepository {
        return ExperimentalPerformanceRepoImpl(
            experimentalPerformanceService
        )
    }

    @Provides
    fun provideDrabeLorService(httpClient: io.ktor.client.HttpClient): DrabeLorDataSource {
        return DrabeLorRemoteSource(
            httpClient,
            JsonHolder.json
        )
    }

    @Provides
    fun provideDrabeLorRepo(
        drabeLorService: DrabeLorDataSource,
        coroutineContext: CoroutineContext
    ): DrabeLorRepo {
        // The CoroutineContext is taken unqualified from the graph, so the component must hold
        // exactly one such binding; it is passed on unchanged.
        return DrabeLorRepoImpl(
            drabeLorService,
            coroutineContext
        )
    }

}
