package app.audit2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;

/**
 * Builds a new GetDriverUUidImpl on every get() and caches nothing, so any one-instance rule has
 * to come from whoever holds this factory.
 */
public final class AuthSourceFactory implements Factory<GetDriverUUidImpl> {
    private final Provider<AuthRepository> authRepository;

    public AuthSourceFactory(Provider<AuthRepository> authRepository) {
        this.authRepository = authRepository;
    }

    @Override
    public GetDriverUUidImpl get() {
        return newInstance(authRepository.get());
    }

    public static AuthSourceFactory create(Provider<AuthRepository> authRepository) {
        return new AuthSourceFactory(authRepository);
    }

    public static GetDriverUUidImpl newInstance(AuthRepository authRepository) {
        return new GetDriverUUidImpl(authRepository);
    }
}
