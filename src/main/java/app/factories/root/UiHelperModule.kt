/*
 * Builds activity-bound UI helpers from the hosting activity, which is held either directly or
 * through a WeakReference. Where a helper needs strings, the current app locale is read from the
 * locale manager. Most functions are JvmStatic, so Java callers reach them without the object
 * instance.
 */
package app.factories.root

import activitymodule.AlertDialogProvider
import alertdialog.AlertDialogShower
import android.app.Activity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.device2.FunctionTeldeNia
import app.earnings.ui.CalendarController
import app.earnings4.DatePickerController
import app.errors2.ErrorInterceptor
import app.errors2.SessionErrorInterceptor
import app.ui2.UiActions
import app.ui3.UiUtilityImpl
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import language.LocaleManager
import localization2.LocaleStringProvider
import unlocker.ActivityUnlocker
import unlocker.WeakActivityUnlocker
import java.lang.ref.WeakReference

object UiHelperModule {

    @JvmStatic
    fun providesActivity(appCompatActivity: AppCompatActivity): Activity {
        return appCompatActivity
    }

    /**
     * MainActivity itself serves as the AsyncLoadView, with no wrapper.
     */
    fun provideAsyncLoadView(activity: MainActivity): AsyncLoadView = activity

    @JvmStatic
    fun provideDatePickerDialog(activity: Activity): CalendarController {
        return DatePickerController(activity)
    }

    fun provideMaybeAttachFailureScreen(uiUtility: UiActions): ErrorInterceptor {
        return SessionErrorInterceptor(uiUtility)
    }

    @JvmStatic
    fun provideActivityUnlocker(activity: WeakReference<Activity>): ActivityUnlocker {
        return WeakActivityUnlocker(activity)
    }

    @JvmStatic
    fun provideUiUtility(activity: Activity, appLanguageSelectionRepositoryMP: LocaleManager): UiActions {
        // The activity's content frame becomes the root view group; the !! throws a
        // NullPointerException if the activity has no view with that id.
        val container = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // The locale is read once here, so the utility starts with whatever app locale is current
        // when this provider runs.
        return UiUtilityImpl(
            rootViewGroup = container,
            contextProvider = activity,
            initialLocale = appLanguageSelectionRepositoryMP.getAppLocale()
        )
    }

    @JvmStatic
    fun provideAlertDialog(activity: WeakReference<Activity>, appLanguageSelectionRepositoryMP: LocaleManager): AlertDialogShower {
        // The locale lookup sits inside the lambda, so it happens each time the supplier is
        // invoked, not when this provider runs.
        val localeProviderStringSupplier = FunctionTeldeNia {
            LocaleStringProvider(appLanguageSelectionRepositoryMP.getAppLocale())
        }
        return AlertDialogProvider(
            stringProvider = localeProviderStringSupplier,
            activity = activity
        ).provideAlertDialog()
    }
}
