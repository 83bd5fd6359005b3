/*
 * Holds the views of a SequentialAcceptOrderView layout: a card, content and overlay frames, a
 * timer view, a ripple background and a nested SequentialAllocationOrderDetailsBinding. bind
 * searches for each required view in order and hands the included section to the nested binding's
 * bind. It throws a NullPointerException naming the first missing id. The root itself fills two
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.acceptorder.view.AcceptOrderTimerView;
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.acceptorder.view.SequentialAcceptOrderView;
import com.zenrevan.android.driverapp.ui.widget.ripple.RippleBackground;

public final class SequentialAcceptOrderViewBinding implements ViewBinding {
  @NonNull
  private final SequentialAcceptOrderView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final SequentialAllocationOrderDetailsBinding includedBinding;

  /**
   * The same object as rootView, taken by a cast, so it never needs a lookup.
   */
  @NonNull
  public final SequentialAcceptOrderView acceptOrderView;

  @NonNull
  public final AcceptOrderTimerView timerView;

  @NonNull
  public final RippleBackground rippleBackground;

  @NonNull
  public final FrameLayout overlayFrame;

  private SequentialAcceptOrderViewBinding(@NonNull SequentialAcceptOrderView rootView,
      @NonNull CardView cardView, @NonNull FrameLayout contentFrame,
      @NonNull SequentialAllocationOrderDetailsBinding includedBinding,
      @NonNull SequentialAcceptOrderView acceptOrderView, @NonNull AcceptOrderTimerView timerView,
      @NonNull RippleBackground rippleBackground, @NonNull FrameLayout overlayFrame) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentFrame = contentFrame;
    this.includedBinding = includedBinding;
    this.acceptOrderView = acceptOrderView;
    this.timerView = timerView;
    this.rippleBackground = rippleBackground;
    this.overlayFrame = overlayFrame;
  }

  @Override
  @NonNull
  public SequentialAcceptOrderView getRoot() {
    return rootView;
  }

  @NonNull
  public static SequentialAcceptOrderViewBinding bind(@NonNull View rootView) {
    // id is rewritten before every lookup so that, after a break, it identifies the view whose
    // lookup returned null.
    int id;
    missingId: {
      id = 2131362388;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362411;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The include's container must be found before its binding can be built.
      // SelroZaViewBinding uses a different id for the same nested binding,
      // while cardView, contentFrame, the timer and overlayFrame share ids with it.
      id = 2131362862;
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // The nested bind runs as soon as the container is found, before the timer, ripple and
      // overlay lookups; an exception it throws stops this method before those views are checked.
      SequentialAllocationOrderDetailsBinding binding_includedBinding = SequentialAllocationOrderDetailsBinding.bind(includedBinding);

      // A root of any other type fails here with ClassCastException before the timer lookup, so a
      // wrong root type is reported ahead of any later missing view.
      SequentialAcceptOrderView acceptOrderView = (SequentialAcceptOrderView) rootView;

      id = 2131363101;
      AcceptOrderTimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // The ripple background is required like every other child; a layout without it makes bind
      // throw even if everything else is present.
      id = 2131363107;
      RippleBackground rippleBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleBackground == null) {
        break missingId;
      }

      id = 2131363851;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      return new SequentialAcceptOrderViewBinding((SequentialAcceptOrderView) rootView, cardView,
          contentFrame, binding_includedBinding, acceptOrderView, timerView, rippleBackground,
          overlayFrame);
    }
    // Reached only through a break; the resolved resource name, not the raw number, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
