package backend

import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import app.languageselection.di.LanguageSelectorView
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedout.countryselection.CountrySelectionView
import com.zenrevan.android.driverapp.ribs.root.loggedout.countryselection.CountryView
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.RegistrationView
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.applanguageselection.AppLanguageSelectionView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import org.robolectric.Shadows.shadowOf

/**
 * A new install's country, as the driver gives it on [this] started activity: the app asks for the location to find his
 * country (the host's dialog), he refuses, and he picks [country] on the country selection that attaches instead; the
 * logged-out screen then attaches registration. The app asks for the location before it listens for the answer, and the
 * activity keeps no answer for a later listener: his refusal is handed again while the selection has not come (an answer
 * for a request already taken is one that nothing waits for). Permissions granted before this would skip the dialog and
 * wait for a location fix: grant them after. Gives the permissions that he refused.
 */
fun MainActivity.chooseCountry(country: String): Set<String> {
    val content = window.decorView
    val refused = mutableSetOf<String>()
    val picker = awaitOnMain {
        shadowOf(this).lastRequestedPermission?.let { request ->
            refused += request.requestedPermissions
            onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        }
        content.views().filterIsInstance<CountrySelectionView>().firstOrNull()
    }
    awaitOnMain { picker.views().filterIsInstance<CountryView>().firstOrNull { it.hasOnClickListeners() && it.texts().any { t -> country in t } } }
        .performClick()
    awaitOnMain { content.views().filterIsInstance<RegistrationView>().firstOrNull()?.takeIf { content.views().none { it is CountrySelectionView } } }
    return refused
}

/**
 * The app language, as the driver chooses it on registration's sheet (shown while he has chosen none): he ticks
 * [language]'s row and continues; the sheet closes.
 */
fun MainActivity.chooseAppLanguage(language: String) {
    val content = window.decorView
    val sheet = awaitOnMain { content.views().filterIsInstance<AppLanguageSelectionView>().firstOrNull() }
    val next = awaitOnMain { sheet.findViewById<View>(R.id.ribAppLanguageSelectionContinueButton)?.takeIf { it.hasOnClickListeners() } }
    awaitOnMain { sheet.views().filterIsInstance<LanguageSelectorView>().firstOrNull { it.hasOnClickListeners() && language in it.texts() } }
        .performClick()
    // The row shows its tick once the sheet has taken the choice.
    awaitOnMain { sheet.views().filterIsInstance<LanguageSelectorView>().firstOrNull { language in it.texts() && it.findViewById<View>(R.id.iconImage)!!.visibility == View.VISIBLE } }
    next.performClick()
    awaitOnMain { Unit.takeIf { content.views().none { it is AppLanguageSelectionView } } }
}

/** The texts that this view shows (its own and its children's). */
fun View.texts(): List<String> = views().mapNotNull { (it as? TextView)?.text?.toString() }.toList()
