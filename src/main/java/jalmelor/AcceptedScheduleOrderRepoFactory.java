/*
 * Supplies an AcceptedScheduleOrderRepo. Each get() pulls a ScheduleOrderRepository and an
 * AuthRepository from their providers and hands both to JalmeLorModule.AcceptedScheduleOrderRepo.
 * create() only wraps the two providers and nothing is cached here; the component gets one repo
 * per component by wrapping this factory in DoubleCheck.
 */
package jalmelor;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import scheduleorder2.ScheduleOrderRepository;
import scheduleorder.repo.AcceptedScheduleOrderRepo;

public final class AcceptedScheduleOrderRepoFactory implements Factory<AcceptedScheduleOrderRepo> {
    private final Provider<ScheduleOrderRepository> orderRepositoryProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    public AcceptedScheduleOrderRepoFactory(
            Provider<ScheduleOrderRepository> orderRepositoryProvider,
            Provider<AuthRepository> authRepositoryProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public AcceptedScheduleOrderRepo get() {
        return AcceptedScheduleOrderRepo(orderRepositoryProvider.get(), authRepositoryProvider.get());
    }

    public static AcceptedScheduleOrderRepoFactory create(
            Provider<ScheduleOrderRepository> orderRepositoryProvider,
            Provider<AuthRepository> authRepositoryProvider) {
        return new AcceptedScheduleOrderRepoFactory(orderRepositoryProvider, authRepositoryProvider);
    }

    /**
     * Shares its name with the type it returns; this static form builds the repo from ready values
     * without providers. A null from the module method throws NullPointerException instead of
     * being returned.
     */
    public static AcceptedScheduleOrderRepo AcceptedScheduleOrderRepo(
            ScheduleOrderRepository orderRepository, AuthRepository authRepository) {
        return Preconditions.checkNotNullFromProvides(JalmeLorModule.AcceptedScheduleOrderRepo(orderRepository, authRepository));
    }
}
