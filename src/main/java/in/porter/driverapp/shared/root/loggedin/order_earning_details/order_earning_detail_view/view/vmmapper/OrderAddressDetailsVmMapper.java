/*
 * Builds the address timeline for an order as an ordered list of entries. The public map method
 * chooses by order variant. Orders with a drop get a pickup entry, an optional waypoint entry and
 * an optional drop entry; pickup-only orders get a pickup entry and an optional waypoint entry.
 * The waypoint entry never shows an address: it shows the caller's multiple-waypoint message in a
 * faded colour with a dashed grey marker.
 */
package in.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.view.vmmapper;

import designtokens.BannerType;
import designtokens.ColorToken;

import orderearningdomain.OrderDetails;
import orderearningdomain.Waypoint;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import orderearningvm.AddressDetailsVm;

import app.pendinglist.AddressText;

import formatters.DateFormatter;

public final class OrderAddressDetailsVmMapper {
    public OrderAddressDetailsVmMapper() {
        super();
    }
    
    /**
     * This variant shows no timestamps: each entry passes false with null time text.
     */
    public final AddressDetailsVm toPickupOnlyDetails(OrderDetails.PickupOnly orderDetails, String multipleWayPointMessage) {
        BannerType pickupBubbleColor = BannerType.CircleSourceAddressGreen;
        AddressDetailsVm.Entry pickupEntry = new AddressDetailsVm.Entry(false, null, pickupBubbleColor, new AddressText(orderDetails.getPickupWaypoint().getAddress(), ColorToken.CodGray, null, 4, null));
        AddressDetailsVm.Entry waypointEntry = orderDetails.getHadWaypoints() ? new AddressDetailsVm.Entry(false, null, BannerType.DashedCircleGrey, new AddressText(multipleWayPointMessage, ColorToken.CodGrayAlpha_39, null, 4, null)):null;
        // listOfNotNull drops the waypoint entry when the order had no waypoints, giving one or
        // two entries.
        List entries = CollectionsKt.listOfNotNull(new AddressDetailsVm.Entry[]{pickupEntry, waypointEntry});
        return new AddressDetailsVm(entries);
    }
    
    public final AddressDetailsVm toDropDetails(OrderDetails.WithDrop orderDetails, String multipleWayPointMessage) {
        boolean showTimeStamp;
        String timeStampText;
        ColorToken addressColor;
        AddressText addressText;
        // The pickup entry shows its formatted time; the assignment inside the call stores the
        // CodGray token so the drop entry reuses the same address colour.
        AddressDetailsVm.Entry pickupEntry = new AddressDetailsVm.Entry(true, DateFormatter.style(orderDetails.getStartWaypoint().getTime(), DateFormatter.getDateWithOnlyTime(), true), BannerType.CircleSourceAddressGreen, new AddressText(orderDetails.getStartWaypoint().getAddress(), addressColor = ColorToken.CodGray, null, 4, null));
        boolean hadWaypoints = orderDetails.getHadWaypoints();
        AddressDetailsVm.Entry waypointEntry = null;
        // The waypoint entry sets its timestamp flag to true but carries no time text.
        if(hadWaypoints) {
            showTimeStamp = true;
            String timeStampText1 = null;
            BannerType pickupBubbleColor1 = BannerType.DashedCircleGrey;
            addressText = new AddressText(multipleWayPointMessage, ColorToken.CodGrayAlpha_39, null, 4, null);
            waypointEntry = new AddressDetailsVm.Entry(showTimeStamp, timeStampText1, pickupBubbleColor1, addressText);
        }
        Waypoint dropWaypoint = orderDetails.getDropWaypoint();
        AddressDetailsVm.Entry dropEntry = null;
        // A drop-variant order may still have no drop waypoint, in which case no red destination
        // entry is added.
        if(dropWaypoint != null) {
            timeStampText = DateFormatter.style(dropWaypoint.getTime(), DateFormatter.getDateWithOnlyTime(), true);
            dropEntry = new AddressDetailsVm.Entry(true, timeStampText, BannerType.CircleDestinationAddressRed, new AddressText(dropWaypoint.getAddress(), addressColor, null, 4, null));
        }
        // Example: with waypoints and no drop the result is [pickup, waypoint]; with neither it is
        // [pickup].
        List entries = CollectionsKt.listOfNotNull(new AddressDetailsVm.Entry[]{pickupEntry, waypointEntry, dropEntry});
        return new AddressDetailsVm(entries);
    }
    
    @NotNull
    public final AddressDetailsVm map(@NotNull OrderDetails orderDetails, @NotNull String multipleWayPointMessage) {
        Intrinsics.checkNotNullParameter(orderDetails, "orderDetails");
        Intrinsics.checkNotNullParameter(multipleWayPointMessage, "multipleWayPointMessage");
        AddressDetailsVm addressDetailsVm;
        // Any OrderDetails that is neither variant throws NoWhenBranchMatchedException, so a new
        // variant needs its own branch here.
        if(orderDetails instanceof OrderDetails.WithDrop)
            addressDetailsVm = toDropDetails((OrderDetails.WithDrop)orderDetails, multipleWayPointMessage);
        else
            if(orderDetails instanceof OrderDetails.PickupOnly)
                addressDetailsVm = toPickupOnlyDetails((OrderDetails.PickupOnly)orderDetails, multipleWayPointMessage);
            else
                throw new NoWhenBranchMatchedException();
        return addressDetailsVm;
    }
}
