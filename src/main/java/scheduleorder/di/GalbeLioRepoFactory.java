/*
 * Combines an AuthRepository and a ScheduleOrderRepository into a GalbeLioRepo through
 * GalbeLioModule.galbeLioRepo. Each get fetches both inputs and builds a new repo; the component
 * memoizes the result by wrapping this factory in DoubleCheck.
 */
package scheduleorder.di;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;

import scheduleorder2.ScheduleOrderRepository;

import scheduleorder3.GalbeLioRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GalbeLioRepoFactory implements Factory<GalbeLioRepo> {

    private final Provider<AuthRepository> authRepoProvider;

    private final Provider<ScheduleOrderRepository> serviceProvider;

    public GalbeLioRepoFactory(Provider<AuthRepository> authRepoProvider, Provider<ScheduleOrderRepository> serviceProvider) {
        this.authRepoProvider = authRepoProvider;
        this.serviceProvider = serviceProvider;
    }

    public static GalbeLioRepoFactory create(Provider<AuthRepository> authRepoProvider, Provider<ScheduleOrderRepository> serviceProvider) {
        return new GalbeLioRepoFactory(authRepoProvider, serviceProvider);
    }

    public static GalbeLioRepo galbeLioRepo(AuthRepository authRepo, ScheduleOrderRepository service) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(GalbeLioModule.galbeLioRepo(authRepo, service));
    }

    @Override
    public GalbeLioRepo get() {
        // With a memoized serviceProvider, the first get here is what triggers building the
        // ScheduleOrderRepository.
        return galbeLioRepo(authRepoProvider.get(), serviceProvider.get());
    }
}
