/*
 * Shows a vertical stack of tappable campaign cards and reports taps and impressions to analytics.
 * showCampaigns clears the container, adds one card per list entry through addDorvoTor and logs
 * one impression with the card count. Every card shares itemClickListener, which sends the card's
 * tag to the presenter and to analytics. attachPresenter needs the presenter already injected, or
 * it dereferences null.
 */
package com.zenrevan.android.driverapp.ui.home.campaign.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.annimon.stream.Stream;
import com.zenrevan.android.driverapp.R;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseLinearLayout;
import com.zenrevan.android.driverapp.ui.home.cards.campaign.CampaignList;
import com.zenrevan.android.driverapp.ui.home.cards.campaign.CampaignPresenter;
import com.zenrevan.android.driverapp.ui.home.cards.campaign.CampaignView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.util.Analytics;
import com.zenrevan.android.driverapp.util.Log2;
import analytics5.ResourceProvider;

import javax.inject.Inject;

public class CampaignContainerView extends BaseLinearLayout implements CampaignView {

    public CampaignContainerView(Context context) {
        this(context, null);
    }

    public CampaignContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public CampaignContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
    }

    @Inject
    CampaignPresenter presenter;
    @Inject
    Log2 logger;
    @Inject
    ResourceProvider configStore;
    @Inject
    Analytics analytics;

    @Inject
    AppState appState;

    /**
     * forEachIndexed passes the position first, so campaignId is the card's zero-based index and
     * title is the list element; the third card is tagged 2.
     */
    private void addDorvoTor(int campaignId, String title) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot false the card takes this container's layout params without being
        // attached, leaving the single addView below to add it.
        View cardRoot = inflater.inflate(R.layout.campaign_card_item, this, false);
        cardRoot.setTag(campaignId);
        ((RegularTextView) cardRoot.findViewById(R.id.text_campaign_title)).setText(title);
        cardRoot.setOnClickListener(itemClickListener);
        addView(cardRoot);
    }

    private OnClickListener itemClickListener = view -> {
        presenter.onCampaignClicked((Integer) view.getTag());
        analytics.trackEvent("campaign_card", String.valueOf(view.getTag()));
    };

    private void trackCardShown(int campaignCount) {
        analytics.logCardImpression("campaign_card", String.valueOf(campaignCount));
    }

    @Override
    public void showCampaigns(CampaignList campaignList) {
        // Clearing first makes a repeat call replace the cards instead of appending; an empty list
        // leaves no cards and logs a count of 0.
        removeAllViews();
        Stream.of(campaignList.getCards()).forEachIndexed(this::addDorvoTor);
        trackCardShown(campaignList.getCards().size());
    }

    void attachPresenter() {
        presenter.attachView(this);
    }
}
