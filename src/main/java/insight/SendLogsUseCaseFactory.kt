/*
 * Dagger factory that wraps the InsightRepository from its provider in a new SendLogsUseCase on
 * every get(). Chained with the repository and API factories, it carries a Retrofit API up to the
 * use case that LoggerManager receives.
 */
package insight

import dagger.internal.Factory
import dagger.internal.Preconditions
import insightdomain.InsightRepository
import insightusecase.SendLogsUseCase
import javax.inject.Provider

internal class SendLogsUseCaseFactory(
    private val module: InsightNetworkModule,
    private val insightRepositoryProvider: Provider<InsightRepository>
) : Factory<SendLogsUseCase> {
    override fun get(): SendLogsUseCase {
        return provideSendLogsUseCase(module, insightRepositoryProvider.get())
    }
    companion object {
        @JvmStatic
        fun provideSendLogsUseCase(module: InsightNetworkModule, insightRepository: InsightRepository): SendLogsUseCase = Preconditions.checkNotNullFromProvides(
            SendLogsUseCase(insightRepository)
        )
    }
}
