/*
 * Supplies an AlertDialogShower for injection by passing the current FragmentActivity and
 * AppDependencies to PaymentModule.provideAlertDialog. get() resolves both providers on every
 * call, and PaymentsComponent wraps this factory in DoubleCheck so that one dialog shower is built
 * per component.
 */
package payment.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import alertdialog.AlertDialogShower;

import androidx.fragment.app.FragmentActivity;

import app.dependencies.AppDependencies;

public final class AlertDialogFactory implements Factory<AlertDialogShower> {

    private final Provider<FragmentActivity> activityProvider;

    private final Provider<AppDependencies> configProvider;

    public AlertDialogFactory(Provider<FragmentActivity> provider, Provider<AppDependencies> provider2) {
        activityProvider = provider;
        configProvider = provider2;
    }

    public static AlertDialogFactory create(Provider<FragmentActivity> provider, Provider<AppDependencies> provider2) {
        return new AlertDialogFactory(provider, provider2);
    }

    public static AlertDialogShower provideAlertDialog(FragmentActivity fragmentActivity, AppDependencies appDependencies) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers never receive a null shower.
        return Preconditions.checkNotNullFromProvides(PaymentModule.provideAlertDialog(fragmentActivity, appDependencies));
    }

    @Override
    public AlertDialogShower get() {
        return provideAlertDialog(activityProvider.get(), configProvider.get());
    }
}
