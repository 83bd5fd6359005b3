/*
 * Dagger module that binds each suspension repository interface to its implementation, so
 * consumers depend only on the interfaces.
 */
package app.suspension

import dagger.Module
import dagger.Provides

@Module
class SuspensionRepositoryModule{

    @Provides
    fun providesSuspensionRepository(impl: SuspensionRepositoryImpl): SuspensionRepository = impl

    @Provides
    fun providesSuspensionNotificationRepo(impl: SuspensionNotificationRepoImpl): SuspensionNotificationRepo =
        impl
}
