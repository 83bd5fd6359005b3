/*
 * A route card whose layout is partial_route_card, with a click binding on the pooling info text.
 */
package com.zenrevan.android.driverapp.ui.home.route.platform

import butterknife.OnClick

import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseView
import com.zenrevan.android.driverapp.ui.base.BaseCard

import routepresenter.RouteCardPresenter

class RouteCard : BaseCard(), BaseView {

    /**
     * This must be assigned before onClick runs. Otherwise, reading a lateinit property throws.
     */
    lateinit var presenter: RouteCardPresenter

    /**
     * ButterKnife binds clicks on route_pooling_info_tv to this method once the card's views are
     * bound.
     */
    @OnClick(R.id.route_pooling_info_tv)
    fun onClick() {
        presenter
    }

    override fun getLayoutId(): Int {
        return R.layout.partial_route_card
    }
}
