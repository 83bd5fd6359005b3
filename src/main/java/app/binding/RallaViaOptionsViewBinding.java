/*
 * Binds a RallaViaOptionsView root to a payment RegularTextView, an options LinearLayout and a fee
 * section wrapped in a CommonsHeaderWhiteBinding. bind finds payment_text, options_container and
 * fee_section in that order, throwing a NullPointerException with the first absent id. The
 * fee_section view is then passed to CommonsHeaderWhiteBinding.bind before the root is cast.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.databinding.CommonsHeaderWhiteBinding;
import com.zenrevan.android.driverapp.ribs.root.brandingfeepaymentoptions.RallaViaOptionsView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class RallaViaOptionsViewBinding implements ViewBinding {
  @NonNull
  private final RallaViaOptionsView rootView;

  @NonNull
  public final RegularTextView paymentText;

  @NonNull
  public final LinearLayout optionsContainer;

  /**
   * A nested binding, not a view; it is built from the view found under fee_section.
   */
  @NonNull
  public final CommonsHeaderWhiteBinding feeSection;

  private RallaViaOptionsViewBinding(@NonNull RallaViaOptionsView rootView,
      @NonNull RegularTextView paymentText, @NonNull LinearLayout optionsContainer,
      @NonNull CommonsHeaderWhiteBinding feeSection) {
    this.rootView = rootView;
    this.paymentText = paymentText;
    this.optionsContainer = optionsContainer;
    this.feeSection = feeSection;
  }

  @Override
  @NonNull
  public RallaViaOptionsView getRoot() {
    return rootView;
  }

  @NonNull
  public static RallaViaOptionsViewBinding bind(@NonNull View rootView) {
    // Children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.payment_text;
      RegularTextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.options_container;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.fee_section;
      // Fetched as a plain View, because only the nested bind below consumes it, and that call
      // gives the section's children their types.
      View feeSection = ViewBindings.findChildViewById(rootView, id);
      if (feeSection == null) {
        break missingId;
      }
      // Runs only after fee_section was found non-null; anything it throws propagates out of this
      // method unchanged, bypassing the message below.
      CommonsHeaderWhiteBinding binding_feeSection = CommonsHeaderWhiteBinding.bind(feeSection);

      // A root that is not a RallaViaOptionsView fails here with ClassCastException, but
      // only after every child was found.
      return new RallaViaOptionsViewBinding((RallaViaOptionsView) rootView,
          paymentText, optionsContainer, binding_feeSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
