/*
 * Maps ETA data from the params to an EtaCardVM, and only null-checks the state. Live and Fallback
 * data follow identical decision paths. Each picks Animated or Plain by whether animation JSON
 * exists, and WithCaution or WithoutCaution by whether caution text exists. NoData is rejected
 * with IllegalStateException because the card is not meant to be attached then, and any other
 * variant throws NoWhenBranchMatchedException.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.etacard.card.view;

import etacardparams.EtaCardParams;

import etacardvm.EtaCardVM;

import etadata.EtaData;

import in.porter.driverapp.shared.root.loggedin.orderflow.etacard.card.state.EtaCardState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EtaCardVMMapper extends BaseVMMapper<EtaCardParams, EtaCardState, EtaCardVM> {

    @Override
    @NotNull
    public EtaCardVM map(@NotNull EtaCardParams params, @NotNull EtaCardState state) {
        EtaCardVM result;
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        EtaData etaData = params.getEtaData();
        if (etaData instanceof EtaData.Fallback) {
            result = this.mapFallbackEtaData((EtaData.Fallback) params.getEtaData());
        } else if (etaData instanceof EtaData.Live) {
            result = this.mapLiveEtaData((EtaData.Live) params.getEtaData());
        } else {
            // NoData is compared by equals against its singleton, unlike the instanceof checks
            // above.
            if (Intrinsics.areEqual(etaData, EtaData.NoData.INSTANCE)) {
                throw new IllegalStateException("Card Should not be attached when NoData".toString());
            }

            throw new NoWhenBranchMatchedException();
        }

        EtaCardVM mapped = result;
        return mapped;
    }

    /**
     * There are four outcomes. Animation and caution both present give Animated.WithCaution, and
     * animation alone gives Animated.WithoutCaution. Caution alone gives Plain.WithCaution, and
     * neither gives Plain.WithoutCaution. Animation JSON is checked first, so it decides the
     * family before caution is looked at.
     */
    public final EtaCardVM mapLiveEtaData(EtaData.Live liveEta) {
        EtaCardVM result;
        if (liveEta.getAnimationJson() != null) {
            if (liveEta.getCautionText() != null) {
                // getDoAnimate is passed only to the Animated variants; the Plain ones drop it.
                result = new EtaCardVM.Animated.WithCaution(liveEta.getTitle(), liveEta.getBannerColor(), liveEta.getExpectedTimeOfArrival_TZYpA4o(), liveEta.getCautionText(), liveEta.getAnimationJson(), liveEta.getDoAnimate(), null);
            } else {
                result = new EtaCardVM.Animated.WithoutCaution(liveEta.getTitle(), liveEta.getBannerColor(), liveEta.getExpectedTimeOfArrival_TZYpA4o(), liveEta.getAnimationJson(), liveEta.getDoAnimate(), null);
            }
        } else if (liveEta.getCautionText() != null) {
            // Plain constructors take the arrival time before the banner colour, the reverse of
            // the Animated ones, so the argument order must change with the family.
            result = new EtaCardVM.Plain.WithCaution(liveEta.getTitle(), liveEta.getExpectedTimeOfArrival_TZYpA4o(), liveEta.getBannerColor(), liveEta.getCautionText(), null);
        } else {
            result = new EtaCardVM.Plain.WithoutCaution(liveEta.getTitle(), liveEta.getExpectedTimeOfArrival_TZYpA4o(), liveEta.getBannerColor(), null);
        }

        EtaCardVM mapped = result;
        return mapped;
    }

    /**
     * Uses the same decision table and argument order as mapLiveEtaData; a change to one must be
     * made in both to keep the two sources rendering alike.
     */
    public final EtaCardVM mapFallbackEtaData(EtaData.Fallback fallbackEta) {
        EtaCardVM result;
        if (fallbackEta.getAnimationJson() != null) {
            if (fallbackEta.getCautionText() != null) {
                result = new EtaCardVM.Animated.WithCaution(fallbackEta.getTitle(), fallbackEta.getBannerColor(), fallbackEta.getExpectedTimeOfArrival_TZYpA4o(), fallbackEta.getCautionText(), fallbackEta.getAnimationJson(), fallbackEta.getDoAnimate(), null);
            } else {
                result = new EtaCardVM.Animated.WithoutCaution(fallbackEta.getTitle(), fallbackEta.getBannerColor(), fallbackEta.getExpectedTimeOfArrival_TZYpA4o(), fallbackEta.getAnimationJson(), fallbackEta.getDoAnimate(), null);
            }
        } else if (fallbackEta.getCautionText() != null) {
            result = new EtaCardVM.Plain.WithCaution(fallbackEta.getTitle(), fallbackEta.getExpectedTimeOfArrival_TZYpA4o(), fallbackEta.getBannerColor(), fallbackEta.getCautionText(), null);
        } else {
            result = new EtaCardVM.Plain.WithoutCaution(fallbackEta.getTitle(), fallbackEta.getExpectedTimeOfArrival_TZYpA4o(), fallbackEta.getBannerColor(), null);
        }

        EtaCardVM mapped = result;
        return mapped;
    }
}
