/*
 * Hosts the earnings screen. It builds the dependency component from the application's app
 * component and the activity and earnings modules, then adds the earnings fragment. The fragment
 * injects itself from this activity's `component`, so the component must be assigned before the
 * fragment's onActivityCreated runs.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.earnings.EarningsComponent
import com.zenrevan.android.driverapp.ui.earnings.EarningsComponentFactory
import com.zenrevan.android.driverapp.ui.earnings.view.EarningsModule
import com.zenrevan.android.driverapp.ui.main_application.MainApplication

class EarningsActivity : BaseActivity() {
    lateinit var component: EarningsComponent

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, EarningsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component = EarningsComponentFactory.builder()
            .appComponent((application as MainApplication).appComponent)
            .earningsActivityModule(EarningsActivityModule(this))
            .earningsModule(EarningsModule())
            .build()
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard that fragment's state.
        if (savedInstanceState == null) {
            replaceFragment(EarningsFragment.newInstance())
        }
    }
}
