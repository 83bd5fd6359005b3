/*
 * Builds the ad-space view model from the ads in the params and ignores the state. Exactly one ad
 * gives a single-ad view, and any other count gives a multi-ad view that lists every ad in its
 * input order. Each ad becomes an item holding its event name and image URL.
 */
package in.porter.driverapp.shared.root.loggedin.home.adspace.view;

import in.porter.kmputils.flux.base.BaseVMMapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import adspaceparams.AdSpaceParams;

import org.jetbrains.annotations.NotNull;

import adspaceinfo.AdInfo;

import kotlin.jvm.internal.Intrinsics;

import adspacestate.AdSpaceState;

import adspacevm.AdItem;
import adspacevm.AdSpaceVM;

public final class AdSpaceVMMapper extends BaseVMMapper<AdSpaceParams, AdSpaceState, AdSpaceVM> {
    public final AdItem toAdItem(AdInfo adInfo) {
        return new AdItem(adInfo.getEventName(), adInfo.getImageUrl());
    }

    public final List<AdItem> toAdItems(AdSpaceParams adSpaceParams) {
        Iterable<AdInfo> ads = adSpaceParams.getAds();
        // Sized up front to the ad count, or to 10 when the iterable isn't a Collection.
        List<AdItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ads, 10));
        for (AdInfo adItem : ads) {
            arrayList.add(toAdItem(adItem));
        }
        return arrayList;
    }

    public final AdSpaceVM.SingleAdVM toSingleAdVM(AdSpaceParams adSpaceParams) {
        // first throws on an empty list; map only calls this when there is exactly one ad.
        return new AdSpaceVM.SingleAdVM(toAdItem(CollectionsKt.first(adSpaceParams.getAds())));
    }

    public final AdSpaceVM.MultiAdVM toMultiAdVM(AdSpaceParams adSpaceParams) {
        return new AdSpaceVM.MultiAdVM(toAdItems(adSpaceParams));
    }

    @NotNull
    @Override
    public AdSpaceVM map(@NotNull AdSpaceParams adSpaceParams, @NotNull AdSpaceState adSpaceState) {
        Intrinsics.checkNotNullParameter(adSpaceParams, "params");
        Intrinsics.checkNotNullParameter(adSpaceState, "state");
        // Zero ads take the multi-ad branch and produce a MultiAdVM with no items, not an
        // exception from first.
        if (adSpaceParams.getAds().size() == 1) {
            return toSingleAdVM(adSpaceParams);
        }
        return toMultiAdVM(adSpaceParams);
    }
}
