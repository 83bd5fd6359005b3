/*
 * Custom view that returns R.layout.partial_debug_build_view as its layout id and exposes two
 * spinners that ButterKnife binds, plus a presenter that is set from outside.
 */
package com.zenrevan.android.driverapp.ui.profile.server_config.platform

import androidx.appcompat.widget.AppCompatSpinner
import butterknife.BindView
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseCustomView
import on.ServerConfigPresenter

class ServerConfigView protected constructor() : BaseCustomView(null, null) {

    @BindView(R.id.spinner_crm_staging)
    lateinit var crmSpinner: AppCompatSpinner

    @BindView(R.id.spinner_oms_staging)
    lateinit var omsSpinner: AppCompatSpinner

    /**
     * Nothing in this class assigns it, so reading it before an outside assignment throws.
     */
    lateinit var presenter: ServerConfigPresenter

    override fun getLayoutId(): Int = R.layout.partial_debug_build_view
}
