/*
 * Hosts the profile screen as a RIB. getLaunchingIntent stores the start action's name as the
 * intent action and the source as an extra. createRouter reads that extra back and packs it, with
 * a listener that finishes this activity, into ProfileArgs. It returns the container built from
 * them as the root router.
 */
package com.zenrevan.android.driverapp.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import app.di.factories.ProfileContainerBuilder
import com.zenrevan.android.driverapp.ribs.base.BaseRibActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.uber.rib.core.ViewRouter

class ProfileActivity : BaseRibActivity() {

    companion object {
        /**
         * This method gives you an intent, for starting an activity with an argument and action.
         *
         */
        @JvmStatic
        fun getLaunchingIntent(context: Context?, startAction: StartAction, source: String): Intent {
            val intent = Intent(context, ProfileActivity::class.java)
            intent.action = startAction.name
            // This key must match the one read back in createRouter.
            intent.putExtra("last_primary_source", source)
            return intent
        }
    }

    inner class FinishOnDismissListener : profileparams.DismissListener {
        override fun dismiss() {
            // finish is posted through runOnUiThread so it runs on the main thread whichever
            // thread calls dismiss.
            this@ProfileActivity.runOnUiThread(Runnable { finishActivity(this@ProfileActivity) })
        }

        private fun finishActivity(activity: ProfileActivity) {
            activity.finish()
        }
    }

    enum class StartAction {
        DEFAULT,
        LANGUAGE
    }

    lateinit var rootViewGroup: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireViewById throws if the content frame is absent instead of returning null.
        rootViewGroup = requireViewById<ViewGroup>(android.R.id.content)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun createRouter(parentViewGroup: ViewGroup): ViewRouter<*, *, *> {
        val mainApplication: MainApplication = application as MainApplication

        val profileArgs = profileparams.ProfileArgs(
            FinishOnDismissListener(),
            profileparams.IntentSource(
                intent.getStringExtra("last_primary_source") ?: ""
            )
        )
        val profileBuilder =
            ProfileContainerBuilder.builder(mainApplication.appComponent, this, parentViewGroup, profileArgs)

        return profileBuilder
    }
}
