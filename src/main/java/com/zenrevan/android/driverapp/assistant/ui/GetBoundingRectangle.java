/*
 * An empty final class; it holds no state and defines no methods.
 */
package com.zenrevan.android.driverapp.assistant.ui;

public final class GetBoundingRectangle {
}
