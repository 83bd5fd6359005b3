/*
 * Declares an empty final module class that has no providers or fields.
 */
package com.zenrevan.android.driverapp.ui.home.route.view;

public final class RouteCardViewModule {}
