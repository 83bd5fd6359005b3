package com.zenrevan.android.driverapp.mvp.contact_picker

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import backend.signIn
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.mvp.contact_picker.platform.ContactActivity
import com.zenrevan.android.driverapp.mvp.contact_picker.platform.ContactNavigator
import com.zenrevan.android.driverapp.mvp.contact_picker.platform.ReferralInvitationStatusDialog
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ContentProviderController
import org.robolectric.shadows.ShadowToast
import backend.endEarlierStarts
import backend.homeFromStart
import backend.restoreHosts
import com.zenrevan.android.driverapp.StartTest
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Through the older contact picker (ContactActivity): the phone's contacts are
 * listed, the picked ones fill the sheet, and inviting them sends them to the backend stand-in's
 * referral call; the invitation status shows who was invited and who could not be (a number that
 * is a driver already), and its OK closes the picker; an invite that cannot reach the backend shows
 * the no-internet message and no status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class ContactPickerTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9000000031"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private var phoneBook: ContentProviderController<PhoneBook>? = null

    @After
    fun stop() {
        endEarlierStarts()
        restoreHosts()
        runCatching { backend.stop() } // the offline test stopped it already
        phoneBook?.shutdown()
        app.cancel()
    }

    /** The phone's address book: phone rows that the app's own contacts query selects from. */
    class PhoneBook : ContentProvider() {
        private lateinit var db: SQLiteDatabase

        override fun onCreate(): Boolean {
            db = SQLiteDatabase.create(null)
            db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, display_name TEXT, data1 TEXT, mimetype TEXT, has_phone_number INTEGER, is_primary INTEGER)")
            return true
        }

        override fun shutdown() = db.close()

        override fun insert(uri: Uri, values: ContentValues?): Uri =
            Uri.withAppendedPath(uri, db.insert("data", null, ContentValues(values).apply {
                put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                put(ContactsContract.Contacts.HAS_PHONE_NUMBER, 1)
                put(ContactsContract.Data.IS_PRIMARY, 0)
            }).toString())

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            db.query("data", projection, selection, selectionArgs, null, null, sortOrder)

        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
    }

    /** The phone's Asha and Ravi (who drives already), the driver signed in, and the picker open on his partner referrals. */
    private fun openPicker(): ActivityController<ContactActivity> {
        phoneBook = Robolectric.buildContentProvider(PhoneBook::class.java).create(ContactsContract.AUTHORITY)
        for ((name, number) in listOf("Asha" to "9000000001", "Ravi" to "9000000002")) {
            app.contentResolver.insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContentValues().apply {
                put(ContactsContract.Contacts.DISPLAY_NAME, name)
                put(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
            })
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        backend.signIn("9000000002")
        // He signs in from the program's start: his home is there (his number stored).
        backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a61")
        return Robolectric.buildActivity(ContactActivity::class.java,
            ContactActivity.createIntent(app, referral3.ReferralType.Partner)).setup()
    }

    @Test
    fun pickedContactsAreInvitedAndTheStatusShowsWhoWasInvited() {
        val controller = openPicker()
        val activity = controller.get()
        val contacts = activity.findViewById<RecyclerView>(R.id.recycler_contacts)!!
        waitFor("the phone's contacts") { rows(contacts).takeIf { it == listOf("Asha", "Ravi") } }
        assertEquals(View.GONE, activity.dragLayoutContainer.visibility)

        for (position in 0..1) {
            rows(contacts)
            contacts.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.dragLayoutContainer.visibility)
        assertEquals("Selected contacts count 2", activity.findViewById<TextView>(R.id.tvSelectedContacts)!!.text.toString())

        activity.findViewById<View>(R.id.layout_invite_button)!!.performClick()
        val status = waitFor("the invitation status") {
            activity.supportFragmentManager.findFragmentByTag(ContactNavigator.TAG) as? ReferralInvitationStatusDialog
        }
        val responses = waitFor("the invited contacts") { rows(status.invitationResponseRecyclerView).takeIf { it.size == 2 } }
        assertEquals(listOf("Ravi", "Asha"), responses)
        assertEquals(listOf("9000000001"), backend.driver(mobile).referred)
        assertEquals(View.VISIBLE, status.messageTextView.visibility)

        status.requireView().findViewById<View>(R.id.btn_ok)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, activity.isFinishing)
        controller.destroy()
    }

    @Test
    fun anInviteThatCannotReachTheBackendShowsTheNoInternetMessage() {
        val controller = openPicker()
        val activity = controller.get()
        val contacts = activity.findViewById<RecyclerView>(R.id.recycler_contacts)!!
        waitFor("the phone's contacts") { rows(contacts).takeIf { it.size == 2 } }
        contacts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        backend.stop()

        activity.findViewById<View>(R.id.layout_invite_button)!!.performClick()
        // The app's own English strings (assets/vernac) name it so.
        waitFor("the no-internet message") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "No internet string" } }
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(ContactNavigator.TAG))
        controller.destroy()
    }

    private fun rows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull {
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tv_name)?.text?.toString()
        }
    }

    private fun <T : Any> waitFor(what: String, found: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            found()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }
}
