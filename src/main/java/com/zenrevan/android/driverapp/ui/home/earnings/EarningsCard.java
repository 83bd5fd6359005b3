/*
 * Shows a total string and forwards user actions. A tap is logged to analytics before
 * EarningsPresenter handles it. A chosen cycle and date are wrapped in a CycleSelectedEvent and
 * emitted on the injected relay for EarningsEvent listeners. attachPresenter registers the card
 * with the presenter and needs injection done first.
 */
package com.zenrevan.android.driverapp.ui.home.earnings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.BaseCardView;
import com.zenrevan.android.driverapp.ui.base.EventRelay;
import com.zenrevan.android.driverapp.ui.earnings.platform.events.CycleSelectedEvent;
import app.analytics.earnings.EarningsEvent;
import com.zenrevan.android.driverapp.ui.earnings.selector.CycleType;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.util.Analytics;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * <p>
 * Earnings card in the home view.
 * This card shows total earnings
 */
public class EarningsCard extends BaseCardView implements EarningsView {

    public EarningsCard(Context context) {
        this(context, null);
    }

    public EarningsCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EarningsCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Inject
    EarningsPresenter presenter;
    @Inject
    EventRelay<EarningsEvent> cycleRelay;
    @Inject
    Analytics analytics;
    @BindView(R.id.txt_total)
    BoldTextView totalView;

    /**
     * The listener for this id is set in EarningsCard_ViewBinding, which calls this method with
     * the tapped view.
     */
    @OnClick(R.id.layout_earnings_card)
    void onCardClicked(View view) {
        analytics.trackClick(view);
        presenter.onCardClicked();
    }

    void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void showTotal(String total) {
        totalView.setText(total);
    }

    @Override
    public void onCycleSelected(CycleType cycleType, DateTime selectedDate) {
        // The event carries the cycle type and date unchanged; the card keeps no state of its own
        // about the selection.
        cycleRelay.emit(new CycleSelectedEvent(cycleType, selectedDate));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.partial_today_earning;
    }
}
