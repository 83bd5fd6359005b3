/*
 * Converts the BGV status in ObraLor state into the matching BgvVM variant. Items, Message and
 * Error are displayable and are copied field for field into BgvVM.Items, BgvVM.Message and
 * BgvVM.Error. Hidden, Loading and Empty throw IllegalStateException, so callers must map only
 * when one of the three displayable kinds is present. params is null-checked but never read.
 */
package in.porter.driverapp.shared.root.loggedin.onboardingv2.bgv.view;

import app.bgv.BgvParams;

import obralor.ObraLor;

import bgvstatus.BgvStatusInfo;
import onboarding.bgv.BgvStatusInfoItem;

import bgvvm.BgvItem;
import bgvvm.BgvVM;

import in.porter.kmputils.flux.base.BaseVMMapper;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BgvVMMapper extends BaseVMMapper<BgvParams, ObraLor, BgvVM> {

    @Override
    @NotNull
    public BgvVM map(@NotNull BgvParams params, @NotNull ObraLor state) {
        // Assigned in exactly one branch; every other path throws before reaching the return.
        BgvVM result;
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        // The branch chain below is an exhaustive match over the BgvStatusInfo subtypes.
        BgvStatusInfo bgvStatusInfo = state.getBgvStatusInfo();
        if (bgvStatusInfo instanceof BgvStatusInfo.Items) {
            BgvStatusInfo.Items bgvStatusInfoItems = (BgvStatusInfo.Items) bgvStatusInfo;
            String header = bgvStatusInfoItems.getHeader();
            Iterable<BgvStatusInfoItem> items = bgvStatusInfoItems.getBgvStatusInfoItems();
            // Pre-sizes the list to the item count when items is a Collection, and otherwise to
            // 10.
            ArrayList<BgvItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            // Iteration keeps the source order, so the first status item becomes the first
            // BgvItem. An empty source gives an empty list rather than an error.
            for (BgvStatusInfoItem item : items) {
                arrayList.add(new BgvItem(item.getMessage(), item.getImageUrl()));
            }
            // The header and footer pass through unchanged around the converted list.
            result = new BgvVM.Items(header, arrayList, bgvStatusInfoItems.getFooter());
        } else if (bgvStatusInfo instanceof BgvStatusInfo.Message) {
            BgvStatusInfo.Message bgvStatusInfoMessage = (BgvStatusInfo.Message) bgvStatusInfo;
            result = new BgvVM.Message(bgvStatusInfoMessage.getHeader(), bgvStatusInfoMessage.getMessage(), bgvStatusInfoMessage.getImageUrl(), bgvStatusInfoMessage.getFooter());
        } else if (bgvStatusInfo instanceof BgvStatusInfo.Error) {
            BgvStatusInfo.Error bgvStatusInfoError = (BgvStatusInfo.Error) bgvStatusInfo;
            result = new BgvVM.Error(bgvStatusInfoError.getHeader(), bgvStatusInfoError.getMessage(), bgvStatusInfoError.getImageUrl(), bgvStatusInfoError.getFooter());
        } else if (!(Intrinsics.areEqual(bgvStatusInfo, BgvStatusInfo.Hidden.INSTANCE) ? true : Intrinsics.areEqual(bgvStatusInfo, BgvStatusInfo.Loading.INSTANCE))) {
            if (Intrinsics.areEqual(bgvStatusInfo, BgvStatusInfo.Empty.INSTANCE)) {
                // Empty is rejected like Hidden and Loading, and the message embeds the status's
                // string form to show which case was hit.
                throw new IllegalStateException(("BGV is not shown for " + bgvStatusInfo + " status").toString());
            } else {
                // Reached only by a BgvStatusInfo subtype that none of the branches above covers.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // Hidden and Loading end here, with the same message format as Empty.
            throw new IllegalStateException(("BGV is not shown for " + bgvStatusInfo + " status").toString());
        }
        return result;
    }
}
