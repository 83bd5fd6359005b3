/*
 * A card view that inflates the TDS card layout, declares bindings for its container, title and
 * message views, and forwards taps on the container to the presenter.
 */
package com.zenrevan.android.driverapp.mvp.tds.platform

import android.content.Context
import android.view.View
import butterknife.BindView
import butterknife.OnClick
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImpl
import com.zenrevan.android.driverapp.ui.widget.BoldTextView
import com.zenrevan.android.driverapp.ui.widget.RegularTextView
import tds.TdsCardPresenter

class TDSCard(context: Context) : BaseViewWithoutLifecycleImpl(context, null, 0) {

    @BindView(R.id.tds_view)
    lateinit var tdsView: View

    @BindView(R.id.tv_tds_title)
    lateinit var tdsTitle: BoldTextView

    @BindView(R.id.tv_tds_message)
    lateinit var tdsMessage: RegularTextView

    /**
     * Set from outside before the card can be tapped; otherwise the click handler throws because
     * this lateinit is still unassigned.
     */
    lateinit var presenter: TdsCardPresenter

    @OnClick(R.id.tds_view)
    fun onTDSCardClick() {
        presenter.onTDSCardClicked()
    }

    override fun getLayoutId(): Int {
        return R.layout.partial_tds_card_view
    }
}
