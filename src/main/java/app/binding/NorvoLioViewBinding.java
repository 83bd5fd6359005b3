/*
 * Gives typed access to a NorvoLioView root and its inner ConstraintLayout, two RegularTextViews,
 * a BoldTextView and a divider View. bind resolves them in the order constraintLayout, root cast,
 * primary_text, secondary_text, bold_text, divider. The first lookup that returns null stops the
 * sequence, and the error names that id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.norvolio.NorvoLioView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * The root is exposed twice: getRoot() and norvoLioView return the same view.
 */
public final class NorvoLioViewBinding implements ViewBinding {
  @NonNull
  private final NorvoLioView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final NorvoLioView norvoLioView;

  @NonNull
  public final RegularTextView primaryText;

  @NonNull
  public final RegularTextView secondaryText;

  @NonNull
  public final BoldTextView boldText;

  /**
   * Declared as View, so no cast applies to it and any view class carrying this id satisfies the
   * lookup; only its presence is checked.
   */
  @NonNull
  public final View divider;

  private NorvoLioViewBinding(@NonNull NorvoLioView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull NorvoLioView norvoLioView,
      @NonNull RegularTextView primaryText, @NonNull RegularTextView secondaryText,
      @NonNull BoldTextView boldText, @NonNull View divider) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.norvoLioView = norvoLioView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.boldText = boldText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public NorvoLioView getRoot() {
    return rootView;
  }

  @NonNull
  public static NorvoLioViewBinding bind(@NonNull View rootView) {
    // Children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // This cast runs after constraintLayout is found but before the text lookups, so a root of
      // another type throws ClassCastException here even if later children are missing.
      NorvoLioView norvoLioView = (NorvoLioView) rootView;

      id = R.id.primary_text;
      RegularTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      RegularTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.bold_text;
      BoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      // This is the last lookup; if only the divider is absent, every earlier child was found and
      // the message names divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new NorvoLioViewBinding((NorvoLioView) rootView, constraintLayout,
          norvoLioView, primaryText, secondaryText, boldText, divider);
    }
    // For example, a missing bold_text leaves id at R.id.bold_text, the break skips the
    // constructor, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
