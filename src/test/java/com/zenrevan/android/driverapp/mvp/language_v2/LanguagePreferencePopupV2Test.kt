package com.zenrevan.android.driverapp.mvp.language_v2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.json.JsonFactory
import app.localization.Language
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.mvp.language_v2.platform.LanguagePreferencePopupV2
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.profile.LanguagePreferenceItem
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Issue 16, job 1 (the training language), its older sheet: LanguagePreferencePopupV2, which nothing in the app opens
 * (the test shows it from a plain BaseActivity), lists the training languages of the driver's country (India) with his
 * current one ticked; a tapped language is ticked, and continue hands it to the sheet's caller and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class LanguagePreferencePopupV2Test {

    /** A plain host for the sheet: the older screens' base activity. */
    class HostActivity : BaseActivity()

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @After
    fun stop() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun aDriverPicksKannadaAsHisTrainingLanguage() {
        inIndia()
        val (popup, result) = open()
        val sheet = popup.requireView()
        assertEquals(app.getString(R.string.select_training_language), sheet.findViewById<TextView>(R.id.title)!!.text.toString())
        // India's five training languages, none ticked while he has none; continue waits for a pick.
        assertEquals(5, rows(sheet).size)
        assertEquals(listOf<Language>(), rows(sheet).filter { it.ticked() }.map { it.language })
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.btn_continue)!!.visibility)

        rows(sheet).single { it.language == Language.KANNADA }.performClick()
        idle()
        assertEquals(listOf(Language.KANNADA), rows(sheet).filter { it.ticked() }.map { it.language })
        sheet.findViewById<View>(R.id.btn_continue)!!.performClick()
        idle()
        result.assertValue(Language.KANNADA)
        assertEquals(false, popup.isAdded)
    }

    @Test
    fun hisCurrentLanguageIsTickedAndADismissedSheetHandsOutNone() {
        inIndia()
        val repo = app.appComponent.getQuariTraRepo()
        repo.setLanguage(Language.HINDI)
        await { repo.currentLanguage.orElse(null)?.takeIf { it == Language.HINDI } }
        val (popup, result) = open()
        val sheet = popup.requireView()
        assertEquals(listOf(Language.HINDI), rows(sheet).filter { it.ticked() }.map { it.language })
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.btn_continue)!!.visibility)

        popup.dismiss()
        idle()
        result.assertComplete().assertNoValues()
    }

    private fun inIndia() = runBlocking {
        MutableCountryRepoModule.provideMutableCountryRepo(CountryStorageModule.provideCountryStorage(
            CountryStorageModule.provideUserPrefs(app), JsonFactory().createJson(emptyList()))).updateCountrySuspend(Country2.India)
    }

    /** Shows the sheet from the host, as its callers would, and follows the language it hands out. */
    private fun open(): Pair<LanguagePreferencePopupV2, io.reactivex.observers.TestObserver<Language>> {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val popup = LanguagePreferencePopupV2.newInstance()
        val result = popup.show(host.supportFragmentManager).test()
        await { popup.view?.takeIf { rows(it).isNotEmpty() } }
        return popup to result
    }

    private fun rows(sheet: View): List<LanguagePreferenceItem> =
        sheet.findViewById<ViewGroup>(R.id.layoutContainer)!!.let { c -> (0 until c.childCount).map { c.getChildAt(it) as LanguagePreferenceItem } }

    private fun LanguagePreferenceItem.ticked() = findViewById<View>(R.id.img_tick)!!.visibility == View.VISIBLE

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [what] gives a value, for at most 20 s. */
    private fun <T> await(what: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            what()?.let { return it }
            idle()
            Thread.sleep(20)
        }
        throw AssertionError("not shown in time")
    }
}
