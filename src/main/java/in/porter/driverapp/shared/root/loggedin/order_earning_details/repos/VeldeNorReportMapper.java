package in.porter.driverapp.shared.root.loggedin.order_earning_details.repos;

import earningdomain.DocumentRepository;
import earningdomain.EarningDetailsModel;
import earningdomain.LifecycleEvents;
import earningdomain.LocationTime;
import earningdomain.OnboardingComponent;
import earningdomain.VeldeNorReport;
import earningdomain.ReferralAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import earningapi.Earning;
import earningapi.FareInclusion;
import earningapi.MapLifeCycleEvent;
import earningapi.VeldeNorDetails;
import earningapi.VeldeNorReportApiModel;
import earningapi.SettlementApi;

public final class VeldeNorReportMapper {

	// Null when either the drop time or the drop address is missing.
	public final LocationTime mapDropLocation(final MapLifeCycleEvent.DropEvent detail) {
		if (detail.getDropTime() == null || detail.getDropAddress() == null) {
			return null;
		}

		return new LocationTime(detail.getDropAddress(), detail.getDropTime().getDateTime());
	}

	/**
	 * Dereferences getPickupTime(), so a pickup event needs a non-null pickup time. hadWaypoints
	 * is passed through unchanged, while the drop mapper turns a null into false.
	 */
	public final ReferralAdapter.PickupOrder mapPickupOrderDetails(
	  final MapLifeCycleEvent.MapLifeCycleEventType order) {
		return new ReferralAdapter.PickupOrder(
		  order.getOrderId(),
		  order.getVehicleType(),
		  order.getHadWaypoints(),
		  new LocationTime(order.getPickupAddress(), order.getPickupTime().getDateTime()));
	}

	/**
	 * Reads the settlement date-time, amount and title in the same order as the Adjustment and
	 * Hold mappers, so the three settlement kinds keep the same field layout.
	 */
	public final DocumentRepository.Payout mapFirstSettlement(final SettlementApi.Payout payout) {
		return new DocumentRepository.Payout(payout.getSettlementDateTime().getDateTime(), payout.getAmount(), payout.getDefaultTitle());
	}

	public final ReferralAdapter.DropOrder mapEarningWithDrop(final MapLifeCycleEvent.DropEvent detail) {
		// Because mapDropLocation returns null when drop data is missing, a drop event without a
		// drop time or drop address still gives a DropOrder, but with a null drop location.
		LocationTime dropLocation = this.mapDropLocation(detail);
		// Both the pickup and start LocationTime use the pickup address and differ only in their
		// time. Both getPickupTime() and getStartTime() are dereferenced, so they must be
		// non-null.
		return new ReferralAdapter.DropOrder(
		  detail.getOrderId(),
		  detail.getVehicleType(),
		  detail.getHadWaypoints() == null ? false : detail.getHadWaypoints().booleanValue(),
		  new LocationTime(detail.getPickupAddress(), detail.getPickupTime().getDateTime()),
		  new LocationTime(detail.getPickupAddress(), detail.getStartTime().getDateTime()),
		  dropLocation);
	}

	public final DocumentRepository.Hold mapThirdSettlement(final SettlementApi.Hold hold) {
		return new DocumentRepository.Hold(hold.getSettlementDateTime().getDateTime(), hold.getAmount(), hold.getDefaultTitle());
	}

	/**
	 * Maps each earning type constant to its own LifecycleEvents subtype and passes the amount and
	 * title on unchanged. For example, MBGOffer becomes LifecycleEvents.MbgOffer.
	 */
	public final LifecycleEvents mapEarning(final Earning earning) {
		float amount = earning.getAmount();
		String defaultTitle = earning.getDefaultTitle();
		LifecycleEvents event;
		switch (earning.getType()) {
			case Commission: {
				event = new LifecycleEvents.Commission(amount, defaultTitle);
					 break;
			}
			case TripFare: {
				event = new LifecycleEvents.TripFare(amount, defaultTitle);
				 break;
			}
			case LoginIncentive: {
				event = new LifecycleEvents.LoginIncentive(amount, defaultTitle);
				 break;
			}
			case MBGOffer: {
				event = new LifecycleEvents.MbgOffer(amount, defaultTitle);
				 break;
			}
			case HelperCharge: {
				event = new LifecycleEvents.HelperCharge(amount, defaultTitle);
				 break;
			}
			case LabourCharge: {
				event = new LifecycleEvents.LabourCharge(amount, defaultTitle);
				 break;
			}
			case TollAmount: {
				event = new LifecycleEvents.TollAmount(amount, defaultTitle);
				 break;
			}
			case DryRunIncentive: {
				event = new LifecycleEvents.DryRunIncentive(amount, defaultTitle);
				 break;
			}
			case TripIncentive: {
				event = new LifecycleEvents.TripIncentive(amount, defaultTitle);
				 break;
			}
			case Default: {
				event = new LifecycleEvents.Default(amount, defaultTitle);
				 break;
			}
			// Any type constant that is not listed above throws here rather than giving a null
			// event.
			default: {
				throw new NoWhenBranchMatchedException();
			}
		}

		return event;
	}

	/**
	 * The amount is read as a double and narrowed to float for every component, so precision
	 * beyond float is lost. For example, 12.5 stays 12.5.
	 */
	public final OnboardingComponent mapFareInclusion(final FareInclusion fareInclusion) {
		double amount = fareInclusion.getAmount();
		String defaultTitle = fareInclusion.getDefaultTitle();
		OnboardingComponent onboardingComponent;
		switch (fareInclusion.getType()) {
			case Toll: {
				onboardingComponent = new OnboardingComponent.Toll((float) amount, defaultTitle);
				 break;
			}
			case RoadTax: {
				onboardingComponent = new OnboardingComponent.RoadTax((float) amount, defaultTitle);
				 break;
			}
			case Default: {
				onboardingComponent = new OnboardingComponent.Default((float) amount, defaultTitle);
				 break;
			}
			default: {
				throw new NoWhenBranchMatchedException();
			}
		}

		return onboardingComponent;
	}

	public final ReferralAdapter mapOrderDetails(MapLifeCycleEvent orderDetails) {
		ReferralAdapter adapter;
		// The pickup subtype is tested first and the drop subtype second. Any other
		// MapLifeCycleEvent throws.
		if (orderDetails instanceof MapLifeCycleEvent.MapLifeCycleEventType) {
			adapter = this.mapPickupOrderDetails((MapLifeCycleEvent.MapLifeCycleEventType) orderDetails);
		} else {
			if (orderDetails instanceof MapLifeCycleEvent.DropEvent) {
				adapter = this.mapEarningWithDrop((MapLifeCycleEvent.DropEvent) orderDetails);
			} else {
				throw new NoWhenBranchMatchedException();
			}
		}

		return adapter;
	}

	public final EarningDetailsModel mapVeldeNorDetails(VeldeNorDetails details) {
		String orderId = details.getOrderId();
		Iterable<Earning> earningItems = details.getEarnings();
		// collectionSizeOrDefault presizes the list with the source's size when it is a
		// Collection, and with 10 otherwise. Earnings are not null-checked, unlike settlements and
		// fare inclusions.
		List<LifecycleEvents> earnings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(earningItems, 10));

		for (Earning earning : earningItems) {
			earnings.add(this.mapEarning(earning));
		}

		Iterable<SettlementApi> settlementItems = details.getSettlements();
		List<DocumentRepository> settlements;
		// A null settlements list is first mapped to null and then replaced with an empty list
		// below, so EarningDetailsModel never gets null settlements. An empty input gives an empty
		// ArrayList instead.
		if (settlementItems == null) {
			settlements = null;
		} else {
			settlements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(settlementItems, 10));

			for (SettlementApi settlement : settlementItems) {
				settlements.add(this.mapSettlement(settlement));
			}
		}

		if (settlements == null) {
			settlements = CollectionsKt.emptyList();
		}

		Iterable<FareInclusion> fareInclusionItems = details.getFareInclusions();
		List<OnboardingComponent> fareInclusions;
		// Same null handling as settlements: a missing fare-inclusion list ends up as an empty
		// list, not null.
		if (fareInclusionItems == null) {
			fareInclusions = null;
		} else {
			fareInclusions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fareInclusionItems, 10));

			for (FareInclusion fareInclusion : fareInclusionItems) {
				fareInclusions.add(this.mapFareInclusion(fareInclusion));
			}
		}

		if (fareInclusions == null) {
			fareInclusions = CollectionsKt.emptyList();
		}

		return new EarningDetailsModel(orderId, earnings, settlements, fareInclusions);
	}

	/**
	 * Payout goes to mapFirstSettlement, Adjustment to mapSecondSettlement and Hold to
	 * mapThirdSettlement. Any other subtype throws.
	 */
	public final DocumentRepository mapSettlement(SettlementApi settlement) {
		DocumentRepository mappedSettlement;
		if (settlement instanceof SettlementApi.Payout) {
			mappedSettlement = this.mapFirstSettlement((SettlementApi.Payout) settlement);
		} else if (settlement instanceof SettlementApi.Adjustment) {
			mappedSettlement = this.mapSecondSettlement((SettlementApi.Adjustment) settlement);
		} else {
			if (!(settlement instanceof SettlementApi.Hold)) {
				throw new NoWhenBranchMatchedException();
			}

			mappedSettlement = this.mapThirdSettlement((SettlementApi.Hold) settlement);
		}

		return mappedSettlement;
	}

	public final DocumentRepository.Adjustment mapSecondSettlement(final SettlementApi.Adjustment adjustment) {
		return new DocumentRepository.Adjustment(adjustment.getSettlementDateTime().getDateTime(), adjustment.getAmount(), adjustment.getDefaultTitle());
	}

	@NotNull
	public final VeldeNorReport toDomainModel(@NotNull VeldeNorReportApiModel apiModel) {
		return new VeldeNorReport(
		  this.mapOrderDetails(apiModel.getOrderDetailsApiModel()),
		  this.mapVeldeNorDetails(apiModel.getVeldeNorDetails()));
	}
}
