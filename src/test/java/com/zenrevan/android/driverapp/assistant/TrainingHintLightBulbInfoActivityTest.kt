package com.zenrevan.android.driverapp.assistant

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The training hint (which nothing in the app starts; the manifest names it): back does not close it, its
 * "got it" does, and tells the caller the hint was acknowledged.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingHintLightBulbInfoActivityTest {

    @After
    fun stop() = ApplicationProvider.getApplicationContext<MainApplication>().cancel()

    @Test
    fun onlyGotItClosesTheHintAndAcknowledgesIt() {
        val controller = Robolectric.buildActivity(TrainingHintLightBulbInfoActivity::class.java).setup()
        val activity = controller.get()

        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        activity.findViewById<android.view.View>(R.id.activity_full_screen_help_highlight_guide_got_it_button)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        controller.destroy()
    }
}
