/*
 * Binds OwnerRepository to LeadsRepositoryImpl, so anything injecting OwnerRepository receives the
 * leads implementation.
 */
package app.di

import app.application.LeadsRepositoryImpl
import app.owner.OwnerRepository
import dagger.Module
import dagger.Provides

@Module
class RegistrationModule {
    @Provides
    fun provideRegistrationRepository(leadsRepository: LeadsRepositoryImpl): OwnerRepository = leadsRepository
}
