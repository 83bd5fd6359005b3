/*
 * Declares an empty final module class that holds no providers or state.
 */
package com.zenrevan.android.driverapp.ui.home.route.platform;

public final class RouteCardModule {}
