/*
 * Groups the activity and a Context, a permission checker, UI actions, an interactor coroutine
 * exception handler, a country repository and a locale provider behind one interface; five are
 * functions and two are properties.
 */
package app.ui.rib

import android.content.Context
import app.permissions2.ResolvingPermissionChecker
import app.ui2.UiActions
import androidx.appcompat.app.AppCompatActivity
import country.CountryRepo
import coroutine2.InteractorCoroutineExceptionHandler
import localization2.LocaleProvider

interface PluginDependencies {
    fun appCompatActivity(): AppCompatActivity
    fun resolvingPermissionChecker(): ResolvingPermissionChecker
    fun uiUtility(): UiActions
    fun interactorCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler
    fun context(): Context
    val countryRepo: CountryRepo
    val localeProvider:LocaleProvider
}
