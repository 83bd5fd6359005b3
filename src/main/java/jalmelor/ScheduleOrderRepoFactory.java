/*
 * Produces the OrderListRepo from an AuthRepository and a ScheduleOrderRepository, fetched from
 * providers at each get() and passed to JalmeLorModule.scheduleOrderRepo. In the component the
 * ScheduleOrderRepository provider is cached, so this repo and the AcceptedScheduleOrderRepo share
 * one ScheduleOrderRepository.
 */
package jalmelor;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import scheduleorder2.ScheduleOrderRepository;
import scheduleorder3.OrderListRepo;

public final class ScheduleOrderRepoFactory implements Factory<OrderListRepo> {
    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<ScheduleOrderRepository> scheduleOrderRepositoryProvider;

    public ScheduleOrderRepoFactory(Provider<AuthRepository> authRepositoryProvider,
            Provider<ScheduleOrderRepository> scheduleOrderRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.scheduleOrderRepositoryProvider = scheduleOrderRepositoryProvider;
    }

    @Override
    public OrderListRepo get() {
        return scheduleOrderRepo(authRepositoryProvider.get(), scheduleOrderRepositoryProvider.get());
    }

    public static ScheduleOrderRepoFactory create(Provider<AuthRepository> authRepositoryProvider,
            Provider<ScheduleOrderRepository> scheduleOrderRepositoryProvider) {
        return new ScheduleOrderRepoFactory(authRepositoryProvider, scheduleOrderRepositoryProvider);
    }

    /**
     * Takes auth first and the repository second, the reverse of
     * AcceptedScheduleOrderRepoFactory's order. A null from the module throws NullPointerException
     * instead of being returned.
     */
    public static OrderListRepo scheduleOrderRepo(AuthRepository authRepository,
            ScheduleOrderRepository scheduleOrderRepository) {
        return Preconditions.checkNotNullFromProvides(JalmeLorModule.scheduleOrderRepo(authRepository, scheduleOrderRepository));
    }
}
