/*
 * Binds implementations to the interfaces callers ask for. Each provider returns its argument
 * unchanged, so one AuthRepositoryImpl serves as both AuthRepository and LoginSessionAcceptor.
 */
package com.zenrevan.android.driverapp.data.auth

import role.RolesRepository

internal class AuthModule {
    fun provideAuthRepository(authRepository: AuthRepositoryImpl): AuthRepository = authRepository

    fun provideLoginSessionAcceptor(authRepository: AuthRepositoryImpl): LoginSessionAcceptor = authRepository

    fun rolesRepo(rolesRepoImpl: RolesRepoImpl): RolesRepository = rolesRepoImpl
}
