/*
 * Models a dispatched order as parsed from JSON: company, customer contacts, fare fields, timing
 * values, an ordered list of Waypoint stops and several nested helper objects. The constructor
 * maps each snake_case property, parses pickup_time from text and fixes an accept deadline from
 * the local clock. Only the current waypoint index and the order status can change:
 * advanceWaypoint moves the index, getCurrWaypoint and the receiver getters read through it, and
 * each Waypoint computes its own next step with getNextStatus. Package-private annotated getters
 * write raw values back to JSON, while public getters wrap them in Duration or Optional.
 */
package com.zenrevan.android.driverapp.model.notifications;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.ui.order.order_context_card.data.models.DraviFenApiModel;
import com.zenrevan.android.driverapp.util.extensions.android.HexColorCode;
import app.data.Html;

import java.util.List;

import org.joda.time.Duration;

public class OrderDetails {
  private final String companyName;
  private final String orderId;
  private final long pickUpTime;
  private final List<Waypoint> waypoints;
  /**
   * Index into waypoints; advanceWaypoint only increments it, and getCurrWaypoint returns null
   * once it reaches waypoints.size().
   */
  private int currWaypointIdx;
  /**
   * Order-level status using the outer Status enum (NOT_STARTED, LIVE, ENDED), separate from each
   * Waypoint's status.
   */
  private Status status;
  private final int estimatedFare;
  private final String customerMobile;
  private final String customerCare;
  private final boolean postpaid;
  private final boolean isInstiOrder;
  /**
   * Milliseconds: getNotifDuration wraps it with Duration.millis, and the constructor adds it to
   * epoch milliseconds.
   */
  private final int notifDuration;
  private final long minOdometer;
  private final long maxOdometerDiff;
  // Derived value, computed from the notification duration when the order is parsed
  private final long serverAcceptTimestamp;
  private final long seq;
  private final boolean surge;
  private final String estimatedFareRange;
  private final CustomerCategory customerCategory;
  private final boolean showEstimatedFare;
  private final boolean shouldCountAsMissedOrder;
  /**
   * Seconds, because getRejectDelayDuration uses Duration.standardSeconds.
   */
  private final int rejectDelay;
  private final boolean rejectEnabled;
  private final int ringingDuration;
  private final Brand brand;
  private final String vehicleName;
  private final PaymentMode paymentMode;
  private final boolean hasWaypoints;
  private final PackageInfo packageInfo;
  private final String pickupLocality;
  private final String dropLocality;
  private final SyncBuffer syncBuffer;
  private final DalviZa dalviZa;
  private final CytaNia cytaNia;
  private final List<DraviFenApiModel> orderContextCards;

  /**
   * The JSON names alert_delay and non_premium_delay feed DalviZa and CytaNia. The waypoint and
   * context-card lists are stored as the references passed in.
   */
  @JsonCreator public OrderDetails(@JsonProperty("company_name") String companyName,
                                   @JsonProperty("order_id") String orderId,
                                   @JsonProperty("pickup_time") String pickUpTimeString,
                                   @JsonProperty("waypoints") List<Waypoint> waypointList,
                                   @JsonProperty("curr_waypoint_idx") int currWaypointIdx,
                                   @JsonProperty("status") Status status,
                                   @JsonProperty("estimated_fare") int estimatedFare,
                                   @JsonProperty("customer_mobile") String customerMobile,
                                   @JsonProperty("customer_care") String customerCareNumber,
                                   @JsonProperty("postpaid") boolean postpaid,
                                   @JsonProperty("is_insti_order") boolean isInstiOrder,
                                   @JsonProperty("notif_duration") int notifDuration,
                                   @JsonProperty("min_odometer") long minOdometer,
                                   @JsonProperty("max_odometer_diff") long maxOdometer,
                                   @JsonProperty("seq") long seq,
                                   @JsonProperty("surge") boolean surge,
                                   @JsonProperty("estimated_fare_range") String estimatedFareRange,
                                   @JsonProperty("customer_category") CustomerCategory customerCategory,
                                   @JsonProperty("show_estimated_fare") boolean showEstimatedFare,
                                   @JsonProperty("should_count_as_missed_order") boolean shouldCountAsMissedOrder,
                                   @JsonProperty("reject_delay") int rejectDelay,
                                   @JsonProperty("reject_enabled") boolean rejectEnabled,
                                   @JsonProperty("ringing_duration") int ringingDuration,
                                   @JsonProperty("brand") Brand brand,
                                   @JsonProperty("order_vehicle") String vehicleName,
                                   @JsonProperty("payment_mode") PaymentMode paymentMode,
                                   @JsonProperty("has_waypoints") boolean hasWaypoints,
                                   @JsonProperty("package_info") PackageInfo packageInfo,
                                   @JsonProperty("pickup_locality") String pickupLocality,
                                   @JsonProperty("drop_locality") String dropLocality,
                                   @JsonProperty("sync_buffer") SyncBuffer syncBuffer,
                                   @JsonProperty("alert_delay") DalviZa dalviZa,
                                   @JsonProperty("non_premium_delay") CytaNia cytaNia,
                                   @JsonProperty("context_cards") List<DraviFenApiModel> orderContextCards) {
    this.companyName = companyName;
    this.orderId = orderId;
    // pickup_time arrives as text and is parsed here, for example "90000" becomes 90000L. A null
    // or non-numeric value throws NumberFormatException, so the order is not built.
    this.pickUpTime = Long.parseLong(pickUpTimeString);
    this.waypoints = waypointList;
    this.currWaypointIdx = currWaypointIdx;
    this.status = status;
    this.estimatedFare = estimatedFare;
    this.customerMobile = customerMobile;
    this.customerCare = customerCareNumber;
    this.postpaid = postpaid;
    this.isInstiOrder = isInstiOrder;
    this.notifDuration = notifDuration;
    this.minOdometer = minOdometer;
    this.maxOdometerDiff = maxOdometer;
    // With a notifDuration of 30000 and a clock reading of T, this holds T + 30000. The value
    // depends on when the object is built, and since the creator takes no server_accept_timestamp,
    // deserializing a serialized copy computes it again from the clock at that moment.
    this.serverAcceptTimestamp = System.currentTimeMillis() + notifDuration;
    this.seq = seq;
    this.surge = surge;
    this.estimatedFareRange = estimatedFareRange;
    this.customerCategory = customerCategory;
    this.showEstimatedFare = showEstimatedFare;
    this.shouldCountAsMissedOrder = shouldCountAsMissedOrder;
    this.rejectDelay = rejectDelay;
    this.rejectEnabled = rejectEnabled;
    this.ringingDuration = ringingDuration;
    this.brand = brand;
    this.vehicleName = vehicleName;
    this.paymentMode = paymentMode;
    this.hasWaypoints = hasWaypoints;
    this.packageInfo = packageInfo;
    this.pickupLocality = pickupLocality;
    this.dropLocality = dropLocality;
    this.syncBuffer = syncBuffer;
    this.dalviZa = dalviZa;
    this.cytaNia = cytaNia;
    this.orderContextCards =  orderContextCards;
  }

  /**
   * Does no bounds checking, so an out-of-range idx makes List.get throw
   * IndexOutOfBoundsException.
   */
  @JsonIgnore private Waypoint getWaypoint(int idx) {
    return waypoints.get(idx);
  }

  @JsonProperty("customer_category") public CustomerCategory getCustomerCategory() {
    return customerCategory;
  }

  @JsonProperty("customer_mobile") public String getCustomerMobile() {
    return customerMobile;
  }

  @JsonProperty("customer_care") public String getCustomerCareNumber() {
    return customerCare;
  }

  @JsonProperty("max_odometer_diff") public long getMaxOdometerDiff() {
    return maxOdometerDiff;
  }

  @JsonProperty("estimated_fare") public int getEstimatedFare() {
    return estimatedFare;
  }

  @JsonProperty("estimated_fare_range") public String getEstimatedFareRange() {
    return estimatedFareRange;
  }

  @JsonProperty("company_name") public String getCompanyName() {
    return companyName;
  }

  /**
   * Returns the current waypoint's number and falls back to the customer mobile when the index is
   * past the last waypoint or that waypoint's number is null. For example, with 3 waypoints and
   * index 3, the result is the customer mobile.
   */
  @JsonIgnore public String getReceiverContact() {
    return Optional.ofNullable(getCurrWaypoint())
        .map(Waypoint::getNumber)
        .orElse(getCustomerMobile());
  }

  /**
   * Empty when the index is past the last waypoint or the current waypoint has no name. There is
   * no fallback here, unlike getReceiverContact.
   */
  @JsonIgnore public Optional<String> getReceiverName() {
    return Optional.ofNullable(getCurrWaypoint())
        .map(Waypoint::getName);
  }

  @JsonProperty("order_id") public String getOrderId() {
    return orderId;
  }

  /**
   * Package-private so it serves serialization only; other code reads this field through
   * getPackageInfoOpt.
   */
  @JsonProperty("package_info") PackageInfo getPackageInfo() {
    return packageInfo;
  }

  @JsonProperty("sync_buffer") public SyncBuffer getSyncBuffer() {
    return syncBuffer;
  }

  @JsonProperty("alert_delay") public DalviZa getDalviZa() {
    return dalviZa;
  }

  @JsonProperty("non_premium_delay") public CytaNia getCytaNia() {
    return cytaNia;
  }

  /**
   * Present only when the package type is non-null, and the description is not checked.
   * packageInfo itself has to be non-null because getType is called on it directly.
   */
  @JsonIgnore public Optional<PackageInfo> getPackageInfoOpt() {
    return Optional.ofNullable(packageInfo.getType())
        .map(type -> packageInfo);
  }

  @JsonProperty("postpaid") public boolean getPostpaid() {
    return postpaid;
  }

  /**
   * Raw milliseconds, used for serialization; getNotifDuration is the typed view, so 45000 becomes
   * a 45-second Duration.
   */
  @JsonProperty("notif_duration") int getNotifDurationValue() {
    return notifDuration;
  }

  @JsonIgnore public Duration getNotifDuration() {
    return Duration.millis(notifDuration);
  }

  @JsonProperty("pickup_time") public long getPickUpTime() {
    return pickUpTime;
  }

  @JsonProperty("waypoints") public List<Waypoint> getWaypoints() {
    return waypoints;
  }

  @JsonProperty("is_insti_order") public boolean isInstiOrder() {
    return isInstiOrder;
  }

  @JsonProperty("reject_enabled") public boolean isRejectEnabled() {
    return rejectEnabled;
  }

  // Defines if the order can count missed order
  @JsonProperty("should_count_as_missed_order") public boolean shouldCountAsMissedOrder() {
    return shouldCountAsMissedOrder;
  }

  /**
   * Raw seconds, written to JSON. Callers use getRejectDelayDuration, which turns 10 into a
   * Duration of 10,000 ms.
   */
  @JsonProperty("reject_delay") int getRejectDelay() {
    return rejectDelay;
  }

  @JsonIgnore public Duration getRejectDelayDuration() {
    return Duration.standardSeconds(rejectDelay);
  }

  /**
   * Takes the last element whatever its type; an empty list leads to get(-1) and throws.
   */
  @JsonIgnore public Waypoint getDropWaypoint() {
    return getWaypoint(waypoints.size() - 1);
  }

  /**
   * Counts only waypoints whose type is MIDDLE: for the types START, MIDDLE, MIDDLE, END the
   * result is 2. The long count is narrowed to int.
   */
  @JsonIgnore public int getNumberOfMiddleWaypoints() {
    return (int) Stream.of(waypoints).filter(waypoint -> waypoint.getType() == Waypoint.Type.MIDDLE).count();
  }

  /**
   * Takes element 0 whatever its type; an empty list throws IndexOutOfBoundsException.
   */
  @JsonIgnore public Waypoint getPickupWaypoint() {
    return getWaypoint(0);
  }

  @JsonProperty("curr_waypoint_idx") public int getCurrWaypointIdx() {
    return currWaypointIdx;
  }

  @JsonIgnore public Waypoint getCurrWaypoint() {
    // Only the upper bound is checked, so a negative index from the payload would throw in
    // List.get.
    if (currWaypointIdx < waypoints.size()) {
      return waypoints.get(currWaypointIdx);
    } else {
      return null;
    }
  }

  @JsonProperty("seq") public long getSeq() {
    return seq;
  }

  @JsonProperty("status") public Status getStatus() {
    return status;
  }

  @JsonProperty("surge") public boolean isSurge() {
    return surge;
  }

  @JsonProperty("show_estimated_fare") public boolean isShowEstimatedFareRange() {
    return showEstimatedFare;
  }

  @JsonProperty("min_odometer") public long getMinOdometer() {
    return minOdometer;
  }

  /**
   * Raw value written to JSON with no typed wrapper; this class does not fix its unit.
   */
  @JsonProperty("ringing_duration") int getRingingDurationValue() {
    return ringingDuration;
  }

  /**
   * Annotated, so the derived deadline is written out even though the creator never reads it back.
   */
  @JsonProperty("server_accept_timestamp") public long getServerAcceptTimestamp() {
    return serverAcceptTimestamp;
  }

  @JsonProperty("brand") public Brand getBrand() {
    return brand;
  }

  @JsonProperty("payment_mode") public PaymentMode getPaymentMode() {
    return paymentMode;
  }

  @JsonProperty("has_waypoints") public boolean hasWaypoints() {
    return hasWaypoints;
  }

  /**
   * Package-private raw name for serialization; getVehicleNameOpt is empty when the payload had no
   * order_vehicle.
   */
  @JsonProperty("order_vehicle") String getVehicleName() {
    return vehicleName;
  }

  @JsonIgnore public Optional<String> getVehicleNameOpt() {
    return Optional.ofNullable(vehicleName);
  }

  /**
   * Has no upper limit and changes no Waypoint status. After the last stop, getCurrWaypoint
   * returns null and getReceiverContact falls back to the customer mobile.
   */
  public void advanceWaypoint() {
    currWaypointIdx++;
  }

  /**
   * Takes any Status and performs no transition check.
   */
  public void setStatus(Status status) {
    this.status = status;
  }

  @JsonProperty("pickup_locality") public String getPickupLocality() {
    return pickupLocality;
  }

  @JsonProperty("drop_locality") public String getDropLocality() {
    return dropLocality;
  }

  @JsonProperty("context_cards") public List<DraviFenApiModel> getOrderContextCards() {
    return orderContextCards;
  }

  public static class SyncBuffer {
    private final long duration;

    @JsonCreator  SyncBuffer(@JsonProperty("duration") long duration) {
      this.duration = duration;
    }

    @JsonProperty("duration")  long getDurationInMillis() {
      return duration;
    }

    @JsonIgnore  public Duration getDuration() {
      return Duration.millis(duration);
    }
  }

  /**
   * Read from alert_delay: a duration in milliseconds plus a title and a subtitle. The subtitle
   * getter is package-private and is used only for serialization.
   */
  public static class DalviZa {
    private final long duration;
    private final String title;
    private final String subtitle;

    @JsonCreator  DalviZa(@JsonProperty("duration") long duration,
                                  @JsonProperty("title") String title,
                                  @JsonProperty("subtitle") String subtitle) {
      this.duration = duration;
      this.title = title;
      this.subtitle = subtitle;
    }

    @JsonProperty("duration")  long getDurationInMillis() {
      return duration;
    }

    @JsonIgnore  public Duration getDuration() {
      return Duration.millis(duration);
    }

    @JsonProperty("title") public String getTitle() {
      return title;
    }

    @JsonProperty("subtitle")  String getSubTitle() {
      return subtitle;
    }

  }

  /**
   * Read from non_premium_delay: like DalviZa, but it adds a background color and an HTML view of
   * the subtitle.
   */
  public static class CytaNia {
    private final long duration;
    private final String title;
    private final String subtitle;
    private final String backgroundColor;

    @JsonCreator  CytaNia(@JsonProperty("duration") long duration,
                                  @JsonProperty("title") String title,
                                  @JsonProperty("subtitle") String subtitle,
                                  @JsonProperty("background_color") String backgroundColor) {
      this.duration = duration;
      this.title = title;
      this.subtitle = subtitle;
      this.backgroundColor = backgroundColor;
    }

    @JsonProperty("duration")  long getDurationInMillis() {
      return duration;
    }

    @JsonIgnore  public Duration getDuration() {
      return Duration.millis(duration);
    }

    @JsonProperty("title") public String getTitle() {
      return title;
    }

    @JsonProperty("subtitle")  String getSubTitle() {
      return subtitle;
    }

    /**
     * Empty when background_color is absent; otherwise the raw string is wrapped in a
     * HexColorCode, and this class does no format check.
     */
    @JsonIgnore  public Optional<HexColorCode> getBackgroundColorHexCodeOpt() {
      return Optional.ofNullable(backgroundColor)
              .map(HexColorCode::new);
    }

    @JsonProperty("background_color") String getBackgroundColo() {
      return backgroundColor;
    }

    /**
     * Builds a new Html from the raw subtitle on each call, without a null check here.
     */
    @JsonIgnore  public Html getSubTitleHtml() {
      return new Html(subtitle);
    }

  }

  /**
   * Package type and description as plain strings; getPackageInfoOpt treats a null type as no
   * package.
   */
  public static class PackageInfo {
    private final String type;
    private final String description;

    @JsonCreator PackageInfo(
        @JsonProperty("type") String type,
        @JsonProperty("description") String description
    ) {
      this.type = type;
      this.description = description;
    }

    @JsonProperty("description") public String getDescription() {
      return description;
    }

    @JsonProperty("type") public String getType() {
      return type;
    }
  }

  /**
   * One stop of the order. Its status can be changed through setStatus, and its payment, sign and
   * ack flags decide which steps getNextStatus includes.
   */
  public static class Waypoint {
    @JsonProperty("name") String getName() {
      return name;
    }

    /**
     * The constant order is the step sequence that getNextStatus walks, so reordering or inserting
     * constants changes the flow for every waypoint.
     */
    public enum Status {
      NOT_STARTED,
      LIVE,
      PAYMENT,
      SIGNATURE,
      ACKNOWLEDGEMENT,
      COMPLETED,
    }

    public enum Type {
      START,
      MIDDLE,
      END,
    }

    private final int id;
    private final Type type;
    private final String name;
    private final String number;
    private final String address;
    private final double latitude;
    private final double longitude;
    private Status status;
    private final boolean payment;
    private final boolean sign;
    private final boolean ack;
    private final boolean odometer;
    private final long inactiveSeconds;
    private final boolean promptNav;
    private final int navPromptRadius;
    private final String navAvoid;
    private final boolean distanceCheck;
    private final int distanceValue;
    private final boolean showCustomerLayoutV2;

    /**
     * Coordinates arrive under the JSON names "lat" and "long", and the getters write them back
     * under the same names.
     */
    @JsonCreator public Waypoint(@JsonProperty("id") int id,
                          @JsonProperty("type") Type type,
                          @JsonProperty("name") String name,
                          @JsonProperty("number") String number,
                          @JsonProperty("address") String address,
                          @JsonProperty("lat") double latitude,
                          @JsonProperty("long") double longitude,
                          @JsonProperty("status") Status status,
                          @JsonProperty("payment") boolean payment,
                          @JsonProperty("sign") boolean sign,
                          @JsonProperty("ack") boolean ack,
                          @JsonProperty("odometer") boolean odometer,
                          @JsonProperty("inactive_seconds") long inactiveSeconds,
                          @JsonProperty("prompt_nav") boolean promptNav,
                          @JsonProperty("nav_prompt_radius") int navPromptRadius,
                          @JsonProperty("nav_avoid") String navAvoid,
                          @JsonProperty("distance_check") boolean distanceCheck,
                          @JsonProperty("distance_value") int distanceValue,
                          @JsonProperty("show_customer_layout_v2") boolean showCustomerLayoutV2) {
      this.id = id;
      this.type = type;
      this.name = name;
      this.number = number;
      this.address = address;
      this.latitude = latitude;
      this.longitude = longitude;
      this.status = status;
      this.payment = payment;
      this.sign = sign;
      this.ack = ack;
      this.odometer = odometer;
      this.inactiveSeconds = inactiveSeconds;
      this.promptNav = promptNav;
      this.navPromptRadius = navPromptRadius;
      this.navAvoid = navAvoid;
      this.distanceCheck = distanceCheck;
      this.distanceValue = distanceValue;
      this.showCustomerLayoutV2 = showCustomerLayoutV2;
    }

    @JsonProperty("id") public int getId() {
      return id;
    }

    @JsonProperty("lat") public double getLatitude() {
      return latitude;
    }

    @JsonProperty("long") public double getLongitude() {
      return longitude;
    }

    @JsonProperty("payment") public boolean isPayment() {
      return payment;
    }

    @JsonProperty("sign") public boolean isSign() {
      return sign;
    }

    @JsonProperty("ack") public boolean isAck() {
      return ack;
    }

    @JsonProperty("status") public Status getStatus() {
      return status;
    }

    public void setStatus(Status status) {
      this.status = status;
    }

    /**
     * Returns the first status after the current one that applies. LIVE and COMPLETED always
     * apply, while PAYMENT, SIGNATURE and ACKNOWLEDGEMENT apply only when their flags are set. For
     * example, with status LIVE, payment false and sign true, PAYMENT is skipped and SIGNATURE is
     * returned; from NOT_STARTED the result is always LIVE.
     */
    @JsonIgnore public Status getNextStatus() {
      Status[] statuses = Status.values();
      // Begins after the current ordinal, so status must be non-null or ordinal() throws
      // NullPointerException.
      for (int statusIdx = status.ordinal() + 1; statusIdx < statuses.length; ++statusIdx) {
        Status nextStatus = statuses[statusIdx];
        if (nextStatus == Status.LIVE) {
          return Status.LIVE;
        } else if (nextStatus == Status.PAYMENT && payment) {
          return Status.PAYMENT;
        } else if (nextStatus == Status.SIGNATURE && sign) {
          return Status.SIGNATURE;
        } else if (nextStatus == Status.ACKNOWLEDGEMENT && ack) {
          return Status.ACKNOWLEDGEMENT;
        } else if (nextStatus == Status.COMPLETED) {
          return Status.COMPLETED;
        }
      }
      // Reached only when the current status is already COMPLETED, because then the loop has no
      // constant left to visit.
      return Status.COMPLETED;
    }

    @JsonProperty("type") public Type getType() {
      return type;
    }

    @JsonProperty("number") public String getNumber() {
      return number;
    }

    @JsonProperty("odometer") public boolean shouldRequestOdometer() {
      return odometer;
    }

    @JsonProperty("prompt_nav") public boolean shouldPromptNav() {
      return promptNav;
    }

    @JsonProperty("nav_prompt_radius") public int getNavPromptRadius() {
      return navPromptRadius;
    }

    @JsonProperty("nav_avoid") public String getNavAvoid() {
      return navAvoid;
    }

    @JsonProperty("address") String getAddress() {
      return address;
    }

    /**
     * Empty when the payload had no address; the package-private getAddress keeps the raw value
     * for serialization.
     */
    @JsonIgnore public Optional<String> getAddressOpt() {
      return Optional.ofNullable(address);
    }

    @JsonProperty("distance_value") public int getDistanceValue() {
      return distanceValue;
    }

    @JsonProperty("inactive_seconds") public long getInactiveSeconds() {
      return inactiveSeconds;
    }

    @JsonProperty("distance_check") public boolean shouldCheckDistance() {
      return distanceCheck;
    }

    @JsonProperty("show_customer_layout_v2") public boolean isShowCustomerLayoutV2() {
      return showCustomerLayoutV2;
    }
  }
  
  /**
   * With Jackson's default enum handling, the constants are matched by their exact names, so the
   * lowercase spelling matters.
   */
  public enum Brand {
    porter,
    smart_shift
  }

  /**
   * Order-level lifecycle, separate from the finer-grained Waypoint.Status.
   */
  public enum Status {
    NOT_STARTED,
    LIVE,
    ENDED,
  }

  /**
   * Matched by exact lowercase name under Jackson's default enum handling.
   */
  public enum PaymentMode {
    cash,
    online
  }

  public enum CustomerCategory {
    DEFAULT,
    STAR
  }
}
