/*
 * Binds a NestedScrollView root, either inflated from the referral layout or passed in, to its
 * child views: five ConstraintLayouts, a ReferralView, two RecyclerViews, text views typed as
 * BoldTextView, RegularTextView or plain TextView, and three plain Views. inflate builds the
 * layout detached, adds it to the parent when asked, and calls bind. bind looks up every id in a
 * fixed order and jumps out at the first null, throwing a NullPointerException that names that id.
 * When all are found, it casts the root and passes every view to the private constructor in the
 * same order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.mvp.referral.platform.ReferralView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * Binds a layout rooted at a NestedScrollView. All twenty-three child views must exist, and instances
 * come only from bind or inflate.
 */
public final class ReferralBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the object passed to bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout action;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ConstraintLayout carddetail;

  @NonNull
  public final ConstraintLayout carddetail1;

  @NonNull
  public final ConstraintLayout carddetail2;

  /**
   * A child found by referral_view, not the root; the root is the NestedScrollView.
   */
  @NonNull
  public final ReferralView referralView;

  /**
   * rvSummary (rv_summary) and recyclerView (recycler_view) are two distinct RecyclerViews, and
   * each must exist for bind to succeed.
   */
  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final BoldTextView textView3;

  @NonNull
  public final RegularTextView textView4;

  @NonNull
  public final BoldTextView tvAmount;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final RegularTextView tvIdLabel;

  @NonNull
  public final BoldTextView tvIdText;

  @NonNull
  public final BoldTextView tvStatus;

  /**
   * Typed only as View, as are viewSpace and layoutReferralStats, so callers must cast to reach
   * any subtype methods.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSpace;

  /**
   * statusText, valueText, titleText, amountText and actionText are typed as plain TextView rather
   * than the app's BoldTextView or RegularTextView, so they expose only the platform TextView API.
   */
  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView valueText;

  /**
   * Held as a raw View, with no nested binding built for it.
   */
  @NonNull
  public final View layoutReferralStats;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView actionText;

  /**
   * Parameter order matches both the field order and the argument order in bind, so adding a view
   * means changing all three together.
   */
  private ReferralBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout action,
      @NonNull ConstraintLayout card, @NonNull ConstraintLayout carddetail,
      @NonNull ConstraintLayout carddetail1, @NonNull ConstraintLayout carddetail2,
      @NonNull ReferralView referralView, @NonNull RecyclerView rvSummary,
      @NonNull BoldTextView textView3, @NonNull RegularTextView textView4,
      @NonNull BoldTextView tvAmount, @NonNull RegularTextView tvDesc,
      @NonNull RegularTextView tvIdLabel, @NonNull BoldTextView tvIdText,
      @NonNull BoldTextView tvStatus, @NonNull View viewLine, @NonNull View viewSpace,
      @NonNull TextView statusText, @NonNull TextView valueText, @NonNull View layoutReferralStats,
      @NonNull TextView titleText, @NonNull TextView amountText, @NonNull RecyclerView recyclerView,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.action = action;
    this.card = card;
    this.carddetail = carddetail;
    this.carddetail1 = carddetail1;
    this.carddetail2 = carddetail2;
    this.referralView = referralView;
    this.rvSummary = rvSummary;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvIdLabel = tvIdLabel;
    this.tvIdText = tvIdText;
    this.tvStatus = tvStatus;
    this.viewLine = viewLine;
    this.viewSpace = viewSpace;
    this.statusText = statusText;
    this.valueText = valueText;
    this.layoutReferralStats = layoutReferralStats;
    this.titleText = titleText;
    this.amountText = amountText;
    this.recyclerView = recyclerView;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params. The view is
    // added by hand below, before bind runs, so a failed bind leaves it in the parent.
    View root = inflater.inflate(R.layout.referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // This is the first lookup; if action is missing, none of the other 22 ids are checked.
      id = R.id.action;
      ConstraintLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.carddetail;
      ConstraintLayout carddetail = ViewBindings.findChildViewById(rootView, id);
      if (carddetail == null) {
        break missingId;
      }

      id = R.id.carddetail1;
      ConstraintLayout carddetail1 = ViewBindings.findChildViewById(rootView, id);
      if (carddetail1 == null) {
        break missingId;
      }

      id = R.id.carddetail2;
      ConstraintLayout carddetail2 = ViewBindings.findChildViewById(rootView, id);
      if (carddetail2 == null) {
        break missingId;
      }

      id = R.id.referral_view;
      ReferralView referralView = ViewBindings.findChildViewById(rootView, id);
      if (referralView == null) {
        break missingId;
      }

      // Lookup order sets the reported id: with rv_summary and recycler_view both absent, the
      // message names rv_summary because it is checked earlier.
      id = R.id.rv_summary;
      RecyclerView rvSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvSummary == null) {
        break missingId;
      }

      id = R.id.textView3;
      BoldTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      RegularTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      BoldTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      RegularTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_id_label;
      RegularTextView tvIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_id_text;
      BoldTextView tvIdText = ViewBindings.findChildViewById(rootView, id);
      if (tvIdText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Because the target type is View, any view with this id is accepted. The typed lookups
      // above would instead throw ClassCastException on assignment if a view of the wrong class
      // carried their id.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.layout_referral_stats;
      View layoutReferralStats = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferralStats == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The NestedScrollView cast comes after all 23 lookups, so a root of another type fails here
      // only when every child is present.
      return new ReferralBinding((NestedScrollView) rootView, action, card, carddetail, carddetail1,
          carddetail2, referralView, rvSummary, textView3, textView4, tvAmount, tvDesc, tvIdLabel,
          tvIdText, tvStatus, viewLine, viewSpace, statusText, valueText, layoutReferralStats,
          titleText, amountText, recyclerView, actionText);
    }
    // The resource name is looked up only on the failure path, so a successful bind never reads
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
