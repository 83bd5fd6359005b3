/*
 * Binds a JalvoLioCardView root to a nested LoadingOverlayBinding, a description text and an
 * amount text. bind casts the root first, then looks up the children by id in order and stops at
 * the first one missing, putting its resource name into a NullPointerException.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.delay_punishment.JalvoLioCardView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * cardView and getRoot() are the same JalvoLioCardView instance.
 */
public final class JalvoLioCardBinding implements ViewBinding {
  @NonNull
  private final JalvoLioCardView rootView;

  @NonNull
  public final JalvoLioCardView cardView;

  @NonNull
  public final LoadingOverlayBinding summaryBinding;

  @NonNull
  public final RegularTextView descriptionText;

  @NonNull
  public final BoldTextView amountText;

  private JalvoLioCardBinding(@NonNull JalvoLioCardView rootView,
      @NonNull JalvoLioCardView cardView, @NonNull LoadingOverlayBinding summaryBinding,
      @NonNull RegularTextView descriptionText, @NonNull BoldTextView amountText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.summaryBinding = summaryBinding;
    this.descriptionText = descriptionText;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public JalvoLioCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JalvoLioCardBinding bind(@NonNull View rootView) {
    // Unlike the lookups, this cast runs before anything else, so a root of the wrong type throws
    // ClassCastException before any child is checked.
    JalvoLioCardView cardView = (JalvoLioCardView) rootView;

    int id;
    missingId: {
      id = 2131364055;
      // Looked up as a plain View because it is passed on to LoadingOverlayBinding.bind, which
      // binds the views inside it.
      View summaryBinding = ViewBindings.findChildViewById(rootView, id);
      if (summaryBinding == null) {
        break missingId;
      }
      // Created before the two text lookups; if this call throws, the exception leaves this method
      // unchanged.
      LoadingOverlayBinding binding_summaryBinding = LoadingOverlayBinding.bind(summaryBinding);

      id = 2131364160;
      RegularTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131364262;
      BoldTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field.
      return new JalvoLioCardBinding((JalvoLioCardView) rootView, cardView,
          binding_summaryBinding, descriptionText, amountText);
    }
    // Reached only by a break, with id still holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
