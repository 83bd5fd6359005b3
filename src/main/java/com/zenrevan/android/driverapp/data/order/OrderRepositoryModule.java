/*
 * Exposes OrderRepositoryImpl as the OrderRepository interface, returning the given instance
 * unchanged.
 */
package com.zenrevan.android.driverapp.data.order;

import order.OrderRepository;
import app.data.order.OrderRepositoryImpl;

public class OrderRepositoryModule {
    public OrderRepository bindOrderRepository(OrderRepositoryImpl orderRepositoryImpl) {
        return orderRepositoryImpl;
    }
}
