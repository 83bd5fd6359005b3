/*
 * Flattens the campaign wrapped in a referral campaigns response into a ReferralScheme. Id, name,
 * description, banner, FAQ URL and short description are copied across unchanged, and the campaign
 * steps are turned into train view UI models by CampaignStepsMapper, which the scheme carries as
 * its final argument.
 */
package com.zenrevan.android.driverapp.mvp.referral.data;

import mapping.Mapper;

import java.util.List;

import app.referral4.ReferralScheme;
import in.porter.driverapp.shared.root.loggedin.referAndEarn.data.models.ReferralCampaignApiModel;
import in.porter.driverapp.shared.root.loggedin.referAndEarn.data.models.ReferralCampaignsApiModel;

import trainview.CampaignStepsMapper;
import referral.model.TrainViewUIModel;

import org.jetbrains.annotations.NotNull;

/**
 * mapper implementation which maps from {@link ReferralCampaignsApiModel} to {@link ReferralScheme}
 * */
public final class ReferralSchemeMapper implements Mapper<ReferralScheme, ReferralCampaignsApiModel> {

    @NotNull
    @Override
    public ReferralScheme map(@NotNull ReferralCampaignsApiModel from) {
        // Only the wrapped campaign is read; nothing else from the response reaches the scheme.
        ReferralCampaignApiModel campaign = from.getCampaign();
        int id = campaign.getId();
        String name = campaign.getName();
        String description = campaign.getDescription();
        String referralBanner = campaign.getReferralBanner();
        String faqUrl = campaign.getFaqUrl();
        String shortDescription = campaign.getShortDescription();
        List<TrainViewUIModel> viewModels = CampaignStepsMapper.toTrainViewUIModels(campaign.getCampaignSteps());
        // The constructor order is id, name, banner, description, short description, FAQ URL,
        // steps, which differs from the reading order above; several neighbouring arguments are
        // Strings, so a misordered pair would still compile.
        return new ReferralScheme(id, name, referralBanner, description, shortDescription, faqUrl, viewModels);
    }

}
