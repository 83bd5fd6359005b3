/*
 * Binds the order earnings footer: a LinearLayout root with a swipe button, a header and content
 * area, text and icon views, and two included sub-layouts. inflate builds it from
 * R.layout.order_earnings_footer, optionally adds it to parent, and then calls bind. bind resolves
 * twelve direct children in a fixed order, then the two included roots. It wraps each included
 * root in its own binding by calling RegularTextContainerBinding.bind and
 * LoadingStatusBinding.bind. A missing direct child throws a NullPointerException naming its ID. A
 * missing view inside an included layout throws from that layout's own bind, so the message names
 * the inner ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.ui.widget.SwipeButton;

public final class PrireRioFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RegularTextView footnote;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SwipeButton swipeButton;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final RegularTextView title;

  @NonNull
  public final BoldTextView amountLabel;

  @NonNull
  public final RegularTextView subtitle;

  /**
   * This is a nested binding, not a view. Its root is the view found under R.id.included_summary,
   * and its own text field is reachable through it.
   */
  @NonNull
  public final RegularTextContainerBinding includedSummary;

  /**
   * This is a nested binding over the view found under R.id.included_progress. It gives access to
   * the six status views without a second lookup.
   */
  @NonNull
  public final LoadingStatusBinding includedProgress;

  /**
   * The parameters follow bind's lookup order (container, swipe button, details, header, and so
   * on), not the order in which the fields are declared.
   */
  private PrireRioFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull SwipeButton swipeButton,
      @NonNull LinearLayout detailsContainer, @NonNull RelativeLayout headerLayout,
      @NonNull FrameLayout frame, @NonNull LinearLayout contentLayout, @NonNull ImageView icon,
      @NonNull RegularTextView title, @NonNull BoldTextView amountLabel,
      @NonNull RegularTextView subtitle, @NonNull ImageView arrowIcon,
      @NonNull RegularTextView footnote, @NonNull RegularTextContainerBinding includedSummary,
      @NonNull LoadingStatusBinding includedProgress) {
    this.rootView = rootView;
    this.container = container;
    this.swipeButton = swipeButton;
    this.detailsContainer = detailsContainer;
    this.headerLayout = headerLayout;
    this.frame = frame;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.title = title;
    this.amountLabel = amountLabel;
    this.subtitle = subtitle;
    this.arrowIcon = arrowIcon;
    this.footnote = footnote;
    this.includedSummary = includedSummary;
    this.includedProgress = includedProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the layout's own root comes back, then adds it to parent when
   * asked. Because this happens before bind, a view that then fails to bind is left already
   * attached.
   */
  @NonNull
  public static PrireRioFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_earnings_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrireRioFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup among the fourteen jumps to the error code below. For example, with
    // container and swipeButton found but details_container absent, id is R.id.details_container.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.swipeButton;
      SwipeButton swipeButton = ViewBindings.findChildViewById(rootView, id);
      if (swipeButton == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      RegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.amount_label;
      BoldTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.subtitle;
      RegularTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.footnote;
      RegularTextView footnote = ViewBindings.findChildViewById(rootView, id);
      if (footnote == null) {
        break missingId;
      }

      id = R.id.included_summary;
      // The included layout's root is fetched as a plain View, because its concrete type is
      // checked by the nested bind.
      View includedSummary = ViewBindings.findChildViewById(rootView, id);
      if (includedSummary == null) {
        break missingId;
      }
      // If this included view lacks R.id.text, the nested bind throws with that ID, and
      // R.id.included_progress is never looked up.
      RegularTextContainerBinding binding_includedSummary = RegularTextContainerBinding.bind(includedSummary);

      id = R.id.included_progress;
      View includedProgress = ViewBindings.findChildViewById(rootView, id);
      if (includedProgress == null) {
        break missingId;
      }
      // The nested bind casts this view to LinearLayout and needs all six of its status children
      // to be present.
      LoadingStatusBinding binding_includedProgress = LoadingStatusBinding.bind(includedProgress);

      // The root is cast to LinearLayout only after every direct and included lookup has
      // succeeded.
      return new PrireRioFooterBinding((LinearLayout) rootView, container, swipeButton,
          detailsContainer, headerLayout, frame, contentLayout, icon, title, amountLabel, subtitle,
          arrowIcon, footnote, binding_includedSummary, binding_includedProgress);
    }
    // Only direct-child failures reach here; failures inside included layouts throw from the
    // nested binds instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
