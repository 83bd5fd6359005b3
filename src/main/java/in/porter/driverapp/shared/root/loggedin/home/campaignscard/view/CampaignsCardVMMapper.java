/*
 * Maps the campaigns held in state to a card view model with one item per campaign, keeping its
 * uuid and title in the state's order. The params are only null-checked.
 */
package in.porter.driverapp.shared.root.loggedin.home.campaignscard.view;

import campaigns.Campaign;

import campaignsstate.CampaignsState;

import campaignsvm.CampaignItem;
import app.campaign.CampaignsCardVM;

import in.porter.kmputils.flux.base.BaseVMMapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import campaigns.CampaignsCardParams;

public final class CampaignsCardVMMapper extends BaseVMMapper<CampaignsCardParams, CampaignsState, CampaignsCardVM> {
    public final CampaignItem toCampaignItem(Campaign campaign) {
        return new CampaignItem(campaign.getUuid(), campaign.getTitle());
    }

    @NotNull
    @Override
    public CampaignsCardVM map(@NotNull CampaignsCardParams campaignsCardParams, @NotNull CampaignsState campaignsState) {
        Intrinsics.checkNotNullParameter(campaignsCardParams, "params");
        Intrinsics.checkNotNullParameter(campaignsState, "state");
        Iterable<Campaign> campaigns = campaignsState.getCampaigns();
        // Sized up front to the campaign count, or to 10 when the iterable isn't a Collection.
        List<CampaignItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(campaigns, 10));
        for (Campaign campaignItem : campaigns) {
            arrayList.add(toCampaignItem(campaignItem));
        }
        // An empty campaign list gives a card with an empty item list.
        return new CampaignsCardVM(arrayList);
    }
}
