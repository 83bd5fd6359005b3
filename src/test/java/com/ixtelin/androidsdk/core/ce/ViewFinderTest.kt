package com.ixtelin.androidsdk.core.ce

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import org.json.JSONObject
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewFinderTest {

    @Test
    fun firstCriterionThatPassesValidationWinsAndWalksUpToItsParent() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = LinearLayout(activity)
        val oldRow = LinearLayout(activity)
        oldRow.addView(TextView(activity).apply { tag = "fare"; text = "150" })
        val newRow = LinearLayout(activity)
        newRow.addView(TextView(activity).apply { text = "212" })
        root.addView(oldRow)
        root.addView(newRow)
        activity.setContentView(root)

        // The tagged view is found first but its text fails the check, so the content search
        // decides; nth_level_parent then lifts the match to its row.
        val config = JSONObject("""{"search_criteria":["tag","content"],"validation_criteria":["content"],
            "view_tag":"fare","eval":{"t":"a","op":"MATCH_ANY","val":["212"]},"nth_level_parent":1}""")
        val match = ARRV2.findView(config, "native", null)

        assertSame(newRow, match.first.view)
        assertSame(root.rootView, match.second.view)

        // A tagged label with the right text but no button: a passing content check still leaves
        // the type to check, so the content search decides. (Same window: the SDK keeps the first
        // window list it reads.)
        val button = Button(activity).apply { text = "Go online" }
        root.addView(button)
        root.addView(TextView(activity).apply { tag = "online"; text = "Go online" })
        val typed = JSONObject("""{"search_criteria":["tag","content"],"validation_criteria":["content","type"],
            "view_tag":"online","type":"Button","eval":{"t":"a","op":"MATCH_ANY","val":["Go online"]}}""")

        assertSame(button, ARRV2.findView(typed, "native", null).first.view)
    }
}
