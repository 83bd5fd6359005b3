/*
 * Produces a PaymentManager by creating a PaymentComponent from app dependencies, the activity,
 * its result stream, UI actions, the app-level coroutine context and analytics, then taking its
 * manager. A new component is built on every call, tied to the activity passed in.
 */
package com.zenrevan.android.driverapp.di;

import androidx.appcompat.app.AppCompatActivity;

import app.payment3.PaymentManager;

import app.dependencies.AppDependencies;

import app.ui2.UiActions;

import jp1.ActivityResultStream;

import analytics.Analytics;

import ll0.AppLevelCoroutineScope;

import org.jetbrains.annotations.NotNull;

import xs1.PaymentComponent;

public final class PaymentModuleOnAndroid {

    @NotNull
    public final PaymentManager paymentManager(
            @NotNull AppDependencies appDependencies,
            @NotNull AppCompatActivity activity,
            @NotNull ActivityResultStream activityResultStream,
            @NotNull UiActions uiUtility,
            @NotNull AppLevelCoroutineScope appLevelCoroutineScope,
            @NotNull Analytics analytics) {
        // Only the coroutine context of AppLevelCoroutineScope is passed, not the scope itself.
        // The component is not kept after getPaymentManager returns.
        return PaymentComponent.Companion.create(
                appDependencies,
                activity,
                activityResultStream,
                uiUtility,
                appLevelCoroutineScope.getCoroutineContext(),
                analytics
        ).getPaymentManager();
    }
}
