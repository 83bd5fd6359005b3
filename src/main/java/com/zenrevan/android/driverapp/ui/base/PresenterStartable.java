/*
 * Entry point that hands a presenter its view; ActivityPresenter implements it as a final method.
 */
package com.zenrevan.android.driverapp.ui.base;

public interface PresenterStartable<T extends MessageView> {
    void start(T view);
}
