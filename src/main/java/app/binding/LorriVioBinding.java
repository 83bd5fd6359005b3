/*
 * Gives typed access to a layout rooted at a LorriVioView that holds a card, a hint view, a ripple
 * background, a bold label and two nested bindings. bind looks up each child by resource ID. For
 * the two nested parts, it finds a plain View and hands it to that nested binding's own bind
 * method, whose result is kept here as innerBinding or footerBinding. A null lookup ends the
 * sequence with an exception naming the ID.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import com.zenrevan.android.driverapp.databinding.LayoutOrderDetailsParallelAllocBinding;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.acceptorder.LorriVioView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.hintableview.handpointer.EndAlignedClickableHintView;
import com.zenrevan.android.driverapp.ui.widget.ripple.RippleBackground;

/**
 * A class used to access views an view groups programmatically.
 */
public final class LorriVioBinding implements ViewBinding {
  @NonNull
  private final LorriVioView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EndAlignedClickableHintView clickableHintView;

  /**
   * Same object as rootView; bind fills both from casts of the root view.
   */
  @NonNull
  public final LorriVioView acceptOrderView;

  @NonNull
  public final RippleBackground rippleBackground;

  @NonNull
  public final BoldTextView boldText;

  /**
   * Built by LayoutOrderDetailsParallelAllocBinding.bind from the child found under its own ID, so
   * its views are reached through this object rather than as fields here.
   */
  @NonNull
  public final LayoutOrderDetailsParallelAllocBinding innerBinding;

  @NonNull
  public final IconTextBinding footerBinding;

  private LorriVioBinding(@NonNull final LorriVioView rootView,
      @NonNull final CardView cardView, @NonNull final EndAlignedClickableHintView clickableHintView,
      @NonNull final LorriVioView acceptOrderView,
      @NonNull final RippleBackground rippleBackground, @NonNull final BoldTextView boldText,
      @NonNull final LayoutOrderDetailsParallelAllocBinding innerBinding,
      @NonNull final IconTextBinding footerBinding) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clickableHintView = clickableHintView;
    this.acceptOrderView = acceptOrderView;
    this.rippleBackground = rippleBackground;
    this.boldText = boldText;
    this.innerBinding = innerBinding;
    this.footerBinding = footerBinding;
  }

  @NonNull
  @Override
  public LorriVioView getRoot() {
    return rootView;
  }

  /**
   * Binds the provided {@code view} with this binding.
   *
   * @param view View to bind.
   * @return The new instance of binding for this layout.
   */
  @NonNull
  public static LorriVioBinding bind(@NonNull final View view) {
    int id;
    missingId: {
      id = 2131361815;
      final CardView cardView = ViewBindings.findChildViewById(view, id);
      if (cardView == null) {
        break missingId;
      }
      id = 2131363122;
      final EndAlignedClickableHintView clickableHintView = ViewBindings.findChildViewById(view, id);
      if (clickableHintView == null) {
        break missingId;
      }
      // Casting here means a root of another type throws ClassCastException after the card and
      // hint view are found but before the rest are searched.
      final LorriVioView acceptOrderView = (LorriVioView) view;
      id = 2131363107;
      final RippleBackground rippleBackground = ViewBindings.findChildViewById(view, id);
      if (rippleBackground == null) {
        break missingId;
      }
      id = 2131363438;
      final BoldTextView boldText = ViewBindings.findChildViewById(view, id);
      if (boldText == null) {
        break missingId;
      }
      id = 2131363519;
      // Looked up as a plain View because its typed children belong to the nested binding bound on
      // the next line.
      final View innerView = ViewBindings.findChildViewById(view, id);
      if (innerView == null) {
        break missingId;
      }
      // Whatever this call throws passes straight out of bind; only a null from findChildViewById
      // reaches the throw below.
      final LayoutOrderDetailsParallelAllocBinding innerBinding = LayoutOrderDetailsParallelAllocBinding.bind(innerView);
      id = 2131363668;
      final View footerView = ViewBindings.findChildViewById(view, id);
      if (footerView == null) {
        break missingId;
      }
      // Runs only after the inner binding succeeded, so a problem in both subtrees surfaces from
      // the inner one first.
      final IconTextBinding footerBinding = IconTextBinding.bind(footerView);
      return new LorriVioBinding((LorriVioView) view, cardView,
          clickableHintView, acceptOrderView, rippleBackground, boldText, innerBinding,
          footerBinding);
    }
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
