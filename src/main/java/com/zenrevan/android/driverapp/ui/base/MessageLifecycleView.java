/*
 * Joins message display with a lifecycle stream; ActivityPresenter requires this type for its
 * view.
 */
package com.zenrevan.android.driverapp.ui.base;

public interface MessageLifecycleView extends MessageView, LifecycleProvider {
}
