/*
 * Exposes a JalroNoView root with an icon and two RegularTextViews, plus a second field holding
 * the root itself. bind checks icon_view, then casts the root, then checks risk_primary_text and
 * risk_secondary_text. A missing child ends in a NullPointerException naming its id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.order_restriction_punishment_risk_card.JalroNoView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * riskView and getRoot() are the same JalroNoView instance.
 */
public final class JalroNoViewBinding implements ViewBinding {
  @NonNull
  private final JalroNoView rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final JalroNoView riskView;

  @NonNull
  public final RegularTextView primaryText;

  @NonNull
  public final RegularTextView secondaryText;

  private JalroNoViewBinding(
      @NonNull JalroNoView rootView, @NonNull AppCompatImageView iconView,
      @NonNull JalroNoView riskView, @NonNull RegularTextView primaryText,
      @NonNull RegularTextView secondaryText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.riskView = riskView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public JalroNoView getRoot() {
    return rootView;
  }

  @NonNull
  public static JalroNoViewBinding bind(@NonNull View rootView) {
    // Children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The cast sits between lookups: once icon_view is found, a root that is not a JalroNoView
      // throws ClassCastException here, before either text view is checked, so a wrong-typed root
      // missing its texts reports the cast rather than the missing id.
      JalroNoView riskView = (JalroNoView) rootView;

      id = R.id.risk_primary_text;
      RegularTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.risk_secondary_text;
      RegularTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both casts yield the same
      // object.
      return new JalroNoViewBinding(
          (JalroNoView) rootView, iconView, riskView, primaryText,
          secondaryText);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
