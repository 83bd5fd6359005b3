/*
 * Maps concrete auth and role implementations to the interfaces consumers request. Each method
 * null-checks its argument and returns that same object, so LoginSessionAcceptor and
 * AuthRepository both resolve to the AuthRepositoryImpl passed in.
 */
package com.zenrevan.android.driverapp.data.auth;

import org.jetbrains.annotations.NotNull;

import com.zenrevan.android.driverapp.data.auth.AuthRepositoryImpl;
import com.zenrevan.android.driverapp.data.auth.LoginSessionAcceptor;
import com.zenrevan.android.driverapp.data.auth.RolesRepoImpl;

import kotlin.jvm.internal.Intrinsics;

import role.RolesRepository;

public final class AuthDataModule {
    @NotNull
    public final LoginSessionAcceptor provideLoginSessionAcceptor(@NotNull AuthRepositoryImpl authRepository) {
        // Throws at once if a null argument arrives, rather than producing a null binding.
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        return authRepository;
    }

    @NotNull
    public final AuthRepository provideAuthRepository(@NotNull AuthRepositoryImpl authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        return authRepository;
    }

    @NotNull
    public final RolesRepository rolesRepo(@NotNull RolesRepoImpl rolesRepoImpl) {
        Intrinsics.checkNotNullParameter(rolesRepoImpl, "rolesRepoImpl");
        return rolesRepoImpl;
    }
}
