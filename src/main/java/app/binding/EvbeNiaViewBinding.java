/*
 * Turns an inflated EvbeNiaView root into one object holding typed references to its child views
 * and to four nested sub-layout bindings. The static bind method looks up each child id in a fixed
 * order and wraps the four included sub-layouts in their own binding classes. It calls the private
 * constructor only after every lookup has found a view. The root itself is returned by getRoot and
 * is also exposed as contentContainer. On the first absent id, bind stops searching and throws an
 * exception that names that id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia.EvbeNiaView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.hintableview.handpointer.ClickableHintView;
import com.zenrevan.android.driverapp.ui.widget.hintableview.handpointer.SwipeableHintView;
import com.zenrevan.android.driverapp.ui.widget.mapview.PorterMapView;

/**
 * Holds direct references to the child views of an EvbeNiaView layout so callers can skip
 * repeated lookups. Instances come only from bind, which throws rather than leave any field unset.
 */
public final class EvbeNiaViewBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind passes the same cast root here and to
   * contentContainer, so both refer to one object.
   */
  @NonNull
  private final EvbeNiaView rootView;

  /**
   * A ConstraintLayout Group: ConstraintLayout applies the Group's visibility to every view the
   * Group references, so toggling this one field shows or hides a set of views together.
   */
  @NonNull
  public final Group bottomSheetGroup;

  @NonNull
  public final BoldTextView cancelAction;

  @NonNull
  public final BoldTextView cancelActionLabel;

  /**
   * Not a child found by id but the root itself, so anything done to contentContainer, such as
   * hiding it, affects the whole layout.
   */
  @NonNull
  public final EvbeNiaView contentContainer;

  /**
   * Holds a nested binding built from the included view rather than the raw View, so that
   * sub-layout's children are reached through this object's own fields; lottieAddStop,
   * lottieIncAt1 and slideToActionLayout work the same way.
   */
  @NonNull
  public final EvbeNiaDetailViewBinding itemDetailCnsLayout;

  @NonNull
  public final View divider;

  /**
   * Another Group, so its visibility likewise applies to the views it references.
   */
  @NonNull
  public final Group dottedLineGroup;

  @NonNull
  public final LottieAnimationBinding lottieAddStop;

  @NonNull
  public final LottieIncAtBinding lottieIncAt1;

  @NonNull
  public final View packageDivider;

  @NonNull
  public final Barrier getPackageBarrier;

  @NonNull
  public final ComposeView composeBanner;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final AppCompatImageView durationIcon;

  @NonNull
  public final ClickableHintView clickableHint;

  @NonNull
  public final ComposeView grabTxttitleFromComposeView;

  @NonNull
  public final ConstraintLayout grabSlidelayout;

  @NonNull
  public final FrameLayout grabSlideUpFrameLayoutFrameLayout;

  @NonNull
  public final ComposeView grabTxttitleToComposeView;

  @NonNull
  public final PorterMapView mapView;

  @NonNull
  public final CpOrderSlideToActionBinding slideToActionLayout;

  @NonNull
  public final BoldTextView messageText;

  @NonNull
  public final SwipeableHintView swipeableHint;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final FrameLayout pinIconNewFrameLayout;

  @NonNull
  public final ComposeView txtActionComposeView;

  @NonNull
  public final ConstraintLayout timerLayout;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final TextView timerDetailsTextView;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final ComposeView txttitleComposeView;

  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. Parameter
   * order must match the call at the end of bind exactly: five ComposeViews and three
   * BoldTextViews sit among the parameters, so swapping two of the same type would still compile.
   */
  private EvbeNiaViewBinding(@NonNull EvbeNiaView rootView,
      @NonNull Group bottomSheetGroup, @NonNull BoldTextView cancelAction,
      @NonNull BoldTextView cancelActionLabel, @NonNull EvbeNiaView contentContainer,
      @NonNull EvbeNiaDetailViewBinding itemDetailCnsLayout, @NonNull View divider,
      @NonNull Group dottedLineGroup, @NonNull LottieAnimationBinding lottieAddStop,
      @NonNull LottieIncAtBinding lottieIncAt1, @NonNull View packageDivider,
      @NonNull Barrier getPackageBarrier, @NonNull ComposeView composeBanner,
      @NonNull ConstraintLayout bannerLayout, @NonNull AppCompatImageView durationIcon,
      @NonNull ClickableHintView clickableHint, @NonNull ComposeView grabTxttitleFromComposeView,
      @NonNull ConstraintLayout grabSlidelayout,
      @NonNull FrameLayout grabSlideUpFrameLayoutFrameLayout,
      @NonNull ComposeView grabTxttitleToComposeView, @NonNull PorterMapView mapView,
      @NonNull CpOrderSlideToActionBinding slideToActionLayout, @NonNull BoldTextView messageText,
      @NonNull SwipeableHintView swipeableHint, @NonNull ImageButton actionButton,
      @NonNull FrameLayout pinIconNewFrameLayout, @NonNull ComposeView txtActionComposeView,
      @NonNull ConstraintLayout timerLayout, @NonNull ImageView timerIcon,
      @NonNull TextView timerDetailsTextView, @NonNull TextView timerText,
      @NonNull ComposeView txttitleComposeView, @NonNull FrameLayout bannerContainer) {
    this.rootView = rootView;
    this.bottomSheetGroup = bottomSheetGroup;
    this.cancelAction = cancelAction;
    this.cancelActionLabel = cancelActionLabel;
    this.contentContainer = contentContainer;
    this.itemDetailCnsLayout = itemDetailCnsLayout;
    this.divider = divider;
    this.dottedLineGroup = dottedLineGroup;
    this.lottieAddStop = lottieAddStop;
    this.lottieIncAt1 = lottieIncAt1;
    this.packageDivider = packageDivider;
    this.getPackageBarrier = getPackageBarrier;
    this.composeBanner = composeBanner;
    this.bannerLayout = bannerLayout;
    this.durationIcon = durationIcon;
    this.clickableHint = clickableHint;
    this.grabTxttitleFromComposeView = grabTxttitleFromComposeView;
    this.grabSlidelayout = grabSlidelayout;
    this.grabSlideUpFrameLayoutFrameLayout = grabSlideUpFrameLayoutFrameLayout;
    this.grabTxttitleToComposeView = grabTxttitleToComposeView;
    this.mapView = mapView;
    this.slideToActionLayout = slideToActionLayout;
    this.messageText = messageText;
    this.swipeableHint = swipeableHint;
    this.actionButton = actionButton;
    this.pinIconNewFrameLayout = pinIconNewFrameLayout;
    this.txtActionComposeView = txtActionComposeView;
    this.timerLayout = timerLayout;
    this.timerIcon = timerIcon;
    this.timerDetailsTextView = timerDetailsTextView;
    this.timerText = timerText;
    this.txttitleComposeView = txttitleComposeView;
    this.bannerContainer = bannerContainer;
  }

  /**
   * Narrows the ViewBinding return type to EvbeNiaView, so callers get the custom view without
   * casting.
   */
  @Override
  @NonNull
  public EvbeNiaView getRoot() {
    return rootView;
  }

  /**
   * Expects a view inflated from the matching layout. The first lookup that fails decides the
   * error, so when several ids are absent the exception names only the earliest one in this order.
   */
  @NonNull
  public static EvbeNiaViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    // Because id is reassigned just before every lookup, its value after a break is exactly the
    // one that failed; moving a lookup without its assignment would make the message name the
    // wrong view.
    missingId: {
      id = 2131361891;
      // findChildViewById is generic, so the declared type of the local variable decides the cast.
      // A view that is found under the right id but has another class fails here with
      // ClassCastException, not with the missing-view error.
      Group bottomSheetGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetGroup == null) {
        break missingId;
      }

      id = 2131361892;
      BoldTextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = 2131361898;
      BoldTextView cancelActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (cancelActionLabel == null) {
        break missingId;
      }

      // The root doubles as contentContainer. This cast throws ClassCastException if rootView is
      // not an EvbeNiaView, but only after the three lookups above succeed. A root that is
      // also missing one of those views reports the missing view instead.
      EvbeNiaView contentContainer = (EvbeNiaView) rootView;

      id = 2131362464;
      View itemDetailCnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailCnsLayout == null) {
        break missingId;
      }
      // Only the wrapped result is kept and passed to the constructor; the raw View local is used
      // for nothing else.
      EvbeNiaDetailViewBinding binditemDetailCnsLayout = EvbeNiaDetailViewBinding.bind(itemDetailCnsLayout);

      id = 2131362509;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362510;
      Group dottedLineGroup = ViewBindings.findChildViewById(rootView, id);
      if (dottedLineGroup == null) {
        break missingId;
      }

      id = 2131362512;
      View lottieAddStop = ViewBindings.findChildViewById(rootView, id);
      if (lottieAddStop == null) {
        break missingId;
      }
      // Wrapped the same way; the field stores the LottieAnimationBinding, not the View.
      LottieAnimationBinding bindlottieAddStop = LottieAnimationBinding.bind(lottieAddStop);

      id = 2131362532;
      View lottieIncAt1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieIncAt1 == null) {
        break missingId;
      }
      // Wrapped as a LottieIncAtBinding before the remaining lookups run.
      LottieIncAtBinding bindlottieIncAt1 = LottieIncAtBinding.bind(lottieIncAt1);

      id = 2131362725;
      View packageDivider = ViewBindings.findChildViewById(rootView, id);
      if (packageDivider == null) {
        break missingId;
      }

      id = 2131362726;
      Barrier getPackageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (getPackageBarrier == null) {
        break missingId;
      }

      id = 2131363112;
      ComposeView composeBanner = ViewBindings.findChildViewById(rootView, id);
      if (composeBanner == null) {
        break missingId;
      }

      id = 2131363221;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = 2131363418;
      AppCompatImageView durationIcon = ViewBindings.findChildViewById(rootView, id);
      if (durationIcon == null) {
        break missingId;
      }

      id = 2131363419;
      ClickableHintView clickableHint = ViewBindings.findChildViewById(rootView, id);
      if (clickableHint == null) {
        break missingId;
      }

      id = 2131363510;
      ComposeView grabTxttitleFromComposeView = ViewBindings.findChildViewById(rootView, id);
      if (grabTxttitleFromComposeView == null) {
        break missingId;
      }

      id = 2131363511;
      ConstraintLayout grabSlidelayout = ViewBindings.findChildViewById(rootView, id);
      if (grabSlidelayout == null) {
        break missingId;
      }

      id = 2131363512;
      FrameLayout grabSlideUpFrameLayoutFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (grabSlideUpFrameLayoutFrameLayout == null) {
        break missingId;
      }

      id = 2131363514;
      ComposeView grabTxttitleToComposeView = ViewBindings.findChildViewById(rootView, id);
      if (grabTxttitleToComposeView == null) {
        break missingId;
      }

      id = 2131363515;
      PorterMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = 2131363668;
      View slideToActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideToActionLayout == null) {
        break missingId;
      }
      // The slide-to-action sub-layout is also exposed only through its own binding type.
      CpOrderSlideToActionBinding bindslideToActionLayout = CpOrderSlideToActionBinding.bind(slideToActionLayout);

      id = 2131363680;
      BoldTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131363681;
      SwipeableHintView swipeableHint = ViewBindings.findChildViewById(rootView, id);
      if (swipeableHint == null) {
        break missingId;
      }

      id = 2131363712;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131363852;
      FrameLayout pinIconNewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinIconNewFrameLayout == null) {
        break missingId;
      }

      id = 2131363901;
      ComposeView txtActionComposeView = ViewBindings.findChildViewById(rootView, id);
      if (txtActionComposeView == null) {
        break missingId;
      }

      // The four timer views are each searched from the root rather than through timerLayout, so
      // each needs its own id under the root, at any depth.
      id = 2131364444;
      ConstraintLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = 2131364445;
      ImageView timerIcon = ViewBindings.findChildViewById(rootView, id);
      if (timerIcon == null) {
        break missingId;
      }

      id = 2131364446;
      TextView timerDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerDetailsTextView == null) {
        break missingId;
      }

      id = 2131364447;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = 2131364563;
      ComposeView txttitleComposeView = ViewBindings.findChildViewById(rootView, id);
      if (txttitleComposeView == null) {
        break missingId;
      }

      id = 2131364578;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // Reaching this line means every lookup and the root cast succeeded. contentContainer fills
      // both the first parameter (rootView) and the contentContainer slot.
      return new EvbeNiaViewBinding(contentContainer, bottomSheetGroup, cancelAction,
          cancelActionLabel, contentContainer, binditemDetailCnsLayout, divider, dottedLineGroup,
          bindlottieAddStop, bindlottieIncAt1, packageDivider, getPackageBarrier, composeBanner,
          bannerLayout, durationIcon, clickableHint, grabTxttitleFromComposeView, grabSlidelayout,
          grabSlideUpFrameLayoutFrameLayout, grabTxttitleToComposeView, mapView,
          bindslideToActionLayout, messageText, swipeableHint, actionButton,
          pinIconNewFrameLayout, txtActionComposeView, timerLayout, timerIcon,
          timerDetailsTextView, timerText, txttitleComposeView, bannerContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable; if the id is unknown to these resources,
    // it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only cancelAction is absent, the block breaks right after that lookup, and
    // the message ends with cancelAction's resource name rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
