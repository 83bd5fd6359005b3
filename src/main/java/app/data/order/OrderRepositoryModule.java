/*
 * Binds OrderRepositoryImpl as OrderDetailsDao by returning the same object unchanged.
 */
package app.data.order;

public class OrderRepositoryModule {
    OrderDetailsDao toOrderRepository(OrderRepositoryImpl repository) {
        return repository;
    }

}
