package com.zenrevan.android.driverapp.data.order;

import order.OrderRepository;
import order.OrderRepositoryImpl;

public class OrderRepositoryModule {
    public OrderRepository bindOrderRepository(OrderRepositoryImpl orderRepositoryImpl) {
        return orderRepositoryImpl;
    }
}
