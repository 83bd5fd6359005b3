package app.referearn

import android.Manifest
import android.content.ContentValues
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import backend.awaitOnMain
import backend.homeFromStart
import backend.restoreHosts
import backend.signIn
import backend.tapDrawerRow
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.mvp.contact_picker.ContactPickerTest.PhoneBook
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.ContactSelectionView
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.quasaRex.QuasaRexView
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.selectedContact.SelectedContactView
import com.zenrevan.android.driverapp.ribs.root.loggedin.referAndEarn.ReferAndEarnView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ContentProviderController
import org.robolectric.annotation.Config

/**
 * Refer and earn from the program's start: the signed-in driver's side menu's Referral row opens the
 * refer-and-earn screen with the campaign the backend runs and his stats under it; its invite picks his phone's
 * contacts, and the picked ones are referred to the backend, whose result the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class ReferAndEarnFromMenuTest {

    private val backend = BackendStandIn.start(0)
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private var phoneBook: ContentProviderController<PhoneBook>? = null

    @After
    fun stop() {
        restoreHosts()
        backend.stop()
        phoneBook?.shutdown()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    private fun View.texts() = views().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.filter { it.isNotEmpty() }.toList()

    /** The screen's campaign (its name and description) and the driver's stats (credit earned, friends joined). */
    private fun ReferAndEarnView.shown() =
        listOf(R.id.status_text, R.id.value_text, R.id.title_text, R.id.amount_text).map { findViewById<TextView>(it)!!.text.toString() }

    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until (adapter?.itemCount ?: 0)).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView }
    }

    @Test
    fun theMenusReferralRowOpensReferAndEarnAndItsInviteRefersPickedContacts() {
        backend.runReferralCampaign(false, "Refer a partner", "Earn for each friend who drives with us", 200f,
            "Invite your friend", "Your friend signs up")
        phoneBook = Robolectric.buildContentProvider(PhoneBook::class.java).create(ContactsContract.AUTHORITY)
        for ((name, number) in listOf("Asha" to "9000000751", "Ravi" to "9000000752")) {
            app.contentResolver.insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContentValues().apply {
                put(ContactsContract.Contacts.DISPLAY_NAME, name)
                put(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
            })
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Ravi drives here already.
        backend.signIn("9000000752")
        val (activity, home) = backend.homeFromStart(app, "9000000741", "5f3a9c2e7b1d7a41")

        home.tapDrawerRow(DrawerItem.Referral)
        val screen = awaitOnMain { activity.window.decorView.views().filterIsInstance<ReferAndEarnView>().firstOrNull() }
        awaitOnMain { screen.texts().takeIf { "Refer a partner" in it } }
        // The campaign, and what his referrals have earned him so far: no credit, no friend joined.
        assertEquals(listOf("Refer a partner", "Earn for each friend who drives with us", "0.0", "0"), screen.shown())

        screen.findViewById<View>(R.id.referral_view)!!.performClick()
        val picker = awaitOnMain { activity.window.decorView.views().filterIsInstance<ContactSelectionView>().firstOrNull() }
        val contacts = picker.findViewById<RecyclerView>(R.id.contactList)!!
        awaitOnMain { contacts.rows().takeIf { it.size == 2 } }
        assertEquals(listOf("Asha", "Ravi"), contacts.rows().map { it.findViewById<TextView>(R.id.total_text)!!.text.toString() })
        for (i in 0..1) awaitOnMain { contacts.rows().getOrNull(i) }.performClick()
        val picked = awaitOnMain { activity.window.decorView.views().filterIsInstance<SelectedContactView>().firstOrNull() }
        picked.findViewById<View>(R.id.layout_invite_button)!!.performClick()
        val result = awaitOnMain { activity.window.decorView.views().filterIsInstance<QuasaRexView>().firstOrNull() }
        assertEquals(listOf("9000000751"), backend.driver("9000000741").referred)
        val list = result.findViewById<RecyclerView>(R.id.listView)!!
        // Ravi could not be referred: he drives here already.
        assertEquals(listOf("Ravi: Referral invitation failed", "Asha: Referral invitation sent"),
            awaitOnMain { list.rows().takeIf { it.size == 2 } }.map { it.texts().let { t -> "${t[2]}: ${t[3]}" } })
        // A tap that comes before the result's handlers have started is dropped: he taps again until the selection closes.
        var tries = 0
        awaitOnMain {
            activity.window.decorView.views().none { it is ContactSelectionView }.takeIf { it }
                ?: null.also { if (tries++ % 40 == 0) result.findViewById<View>(R.id.btn_ok)!!.performClick() }
        }

        // Asha signs in; the screen, closed and opened again, counts her and the credit she earned him.
        backend.signIn("9000000751")
        screen.findViewById<View>(R.id.iv_back_arrow)!!.performClick()
        awaitOnMain { activity.window.decorView.views().none { it is ReferAndEarnView }.takeIf { it } }
        home.tapDrawerRow(DrawerItem.Referral)
        val again = awaitOnMain { activity.window.decorView.views().filterIsInstance<ReferAndEarnView>().firstOrNull() }
        awaitOnMain { again.texts().takeIf { "Refer a partner" in it } }
        assertEquals(listOf("Refer a partner", "Earn for each friend who drives with us", "200.0", "1"), again.shown())
    }
}
