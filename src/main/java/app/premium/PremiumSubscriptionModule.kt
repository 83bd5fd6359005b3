package app.premium

import dagger.Module
import dagger.Provides
import dorlelix.DorleLixTicketProvider
import retrofit2.Retrofit
import retrofit2.create

@Module
class PremiumSubscriptionModule {

    /**
     * The reified create() takes the interface type from the declared return type.
     */
    @Provides
    fun getPremiumSubscriptionApi(retrofit: Retrofit): PremiumSubscriptionApi = retrofit.create()

    /**
     * Callers depend only on DorleLixTicketProvider, so the implementation can change behind
     * it.
     */
    @Provides
    fun provideDorleLixRepo(repoImpl: PremiumSubscriptionRepoImpl): DorleLixTicketProvider = repoImpl
}
