/*
 * Binds a PaymentInfoView root to nine fields: eight child views looked up by id, and the root
 * itself exposed again as infoView. bind walks the ids in a fixed order, with the root cast placed
 * between the linearPanel and divider lookups. It throws a NullPointerException naming the first
 * id not found. Once constructed, the binding holds every view in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_info.PaymentInfoView;

public final class PaymentInfoBinding implements ViewBinding {
  @NonNull
  private final PaymentInfoView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final LinearLayout linearPanel;

  @NonNull
  public final PaymentInfoView infoView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView labelText;

  private PaymentInfoBinding(@NonNull PaymentInfoView rootView, @NonNull ConstraintLayout container,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull ConstraintLayout headerContainer, @NonNull LinearLayout linearPanel,
      @NonNull PaymentInfoView infoView, @NonNull View divider, @NonNull TextView amountText,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.container = container;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.headerContainer = headerContainer;
    this.linearPanel = linearPanel;
    this.infoView = infoView;
    this.divider = divider;
    this.amountText = amountText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public PaymentInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentInfoBinding bind(@NonNull View rootView) {
    // id carries the most recent lookup out of the labelled block; a failure on labelText, for
    // example, leaves id at 2131364228, so the message names that view.
    int id;
    missingId: {
      id = 2131362400;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363063;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131363069;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = 2131363089;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = 2131363198;
      LinearLayout linearPanel = ViewBindings.findChildViewById(rootView, id);
      if (linearPanel == null) {
        break missingId;
      }

      // The cast runs after five successful lookups. If the root is not a PaymentInfoView it
      // throws ClassCastException here, while a missing earlier child is reported before the type
      // is ever checked.
      PaymentInfoView infoView = (PaymentInfoView) rootView;

      id = 2131363883;
      // divider is a plain View, so only its presence is checked, not its class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131364224;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131364228;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Casting rootView again yields the same object as infoView, so getRoot() and infoView are
      // interchangeable.
      return new PaymentInfoBinding((PaymentInfoView) rootView, container, primaryText, secondaryText,
          headerContainer, linearPanel, infoView, divider, amountText, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
