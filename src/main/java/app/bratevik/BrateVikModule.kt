/*
 * Supplies activity-level objects: the interactor coroutine exception handler, an alert dialog
 * shower, a locale-aware string provider with its HasStringProvider wrapper, and a UI utility
 * bound to the activity's content view. Locale timing differs between providers. provideUiUtility
 * reads LocaleManager.getAppLocale once, when it is called. The alert dialog and string providers
 * instead pass lambdas, so the locale is read whenever those lambdas run.
 */
package app.bratevik

import activitymodule.AlertDialogProvider
import alertdialog.AlertDialogShower
import android.app.Activity
import android.view.ViewGroup
import app.ui2.UiActions
import app.ui3.UiUtilityImpl
import coroutine2.InteractorCoroutineExceptionHandler
import app.device2.FunctionTeldeNia
import app.errors.CoroutineExceptionHandlerProvider
import language.LocaleManager
import localization2.HasStringProvider
import localization2.LazyLocaleStringProvider
import localization2.LocaleStringProvider as LocaleHolder
import localization2.StringProvider
import java.lang.ref.WeakReference

abstract class BrateVikModule {
	companion object {

		@JvmStatic
		fun interactorCoroutineExceptionHandler(coroutineExceptionHandlerProvider: CoroutineExceptionHandlerProvider): InteractorCoroutineExceptionHandler =
			coroutineExceptionHandlerProvider.interactorCoroutineExceptionHandler

		@JvmStatic
		fun provideAlertDialog(
			activity: WeakReference<Activity>,
			appLanguageSelectionRepositoryMP: LocaleManager
		): AlertDialogShower {
			// The provider receives only a weak reference to the activity; the lambda wraps the
			// current app locale in a LocaleHolder.
			return AlertDialogProvider(activity, FunctionTeldeNia {
				LocaleHolder(appLanguageSelectionRepositoryMP.getAppLocale())
			}).provideAlertDialog()
		}

		@JvmStatic
		fun provideDynamicStringProvider(appLanguageSelectionRepositoryMP: LocaleManager): LazyLocaleStringProvider {
			return LazyLocaleStringProvider {
				appLanguageSelectionRepositoryMP.getAppLocale()
			}
		}

		@JvmStatic
		fun provideStringMapper(dynamicStringProvider: LazyLocaleStringProvider): HasStringProvider {
			return StringMapper(dynamicStringProvider)
		}

		@JvmStatic
		fun provideUiUtility(
			activity: Activity,
			appLanguageSelectionRepositoryMP: LocaleManager
		): UiActions {
			// android.R.id.content is the activity's content root; the !! below throws
			// NullPointerException if findViewById returns null.
			val view = activity.findViewById<ViewGroup>(android.R.id.content)
			return UiUtilityImpl(
				view!!,
				activity,
				appLanguageSelectionRepositoryMP.getAppLocale()
			)
		}
	}

	/**
	 * Only exposes the given StringProvider through HasStringProvider; provideStringMapper passes
	 * it the LazyLocaleStringProvider.
	 */
	private class StringMapper(
		override val stringProvider: StringProvider
	) : HasStringProvider
}
