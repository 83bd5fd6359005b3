/*
 * Builds an immutable holder for a SelroZaView layout: a card, two frames, a delay timer, an info
 * row and a nested SequentialAllocationOrderDetailsBinding for an included sub-layout. bind looks
 * the views up in a fixed order and hands the included section to that binding's own bind. It
 * throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.cytania.OrderDelayTimerView;
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.cytania.SelroZaView;

public final class SelroZaViewBinding implements ViewBinding {
  @NonNull
  private final SelroZaView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final SequentialAllocationOrderDetailsBinding includedBinding;

  /**
   * The same object as rootView, reached through a cast rather than a lookup.
   */
  @NonNull
  public final SelroZaView bufferView;

  @NonNull
  public final OrderDelayTimerView delayTimerView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final FrameLayout overlayFrame;

  private SelroZaViewBinding(@NonNull SelroZaView rootView,
      @NonNull CardView cardView, @NonNull FrameLayout contentFrame,
      @NonNull SequentialAllocationOrderDetailsBinding includedBinding,
      @NonNull SelroZaView bufferView,
      @NonNull OrderDelayTimerView delayTimerView, @NonNull LinearLayout infoLayout,
      @NonNull FrameLayout overlayFrame) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentFrame = contentFrame;
    this.includedBinding = includedBinding;
    this.bufferView = bufferView;
    this.delayTimerView = delayTimerView;
    this.infoLayout = infoLayout;
    this.overlayFrame = overlayFrame;
  }

  @Override
  @NonNull
  public SelroZaView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelroZaViewBinding bind(@NonNull View rootView) {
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

      id = 2131362863;
      // Only the include's container is found here; its inner views are left to the nested bind
      // call. Any exception from that call leaves this method directly, not through the missing-id
      // path below.
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      SequentialAllocationOrderDetailsBinding binding_includedBinding = SequentialAllocationOrderDetailsBinding.bind(includedBinding);

      SelroZaView bufferView = (SelroZaView) rootView;

      id = 2131363101;
      OrderDelayTimerView delayTimerView = ViewBindings.findChildViewById(rootView, id);
      if (delayTimerView == null) {
        break missingId;
      }

      id = 2131363542;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131363851;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      // rootView is cast here and earlier for bufferView; if it is not a SelroZaView, that earlier
      // cast, before the timer lookup, has already thrown ClassCastException.
      return new SelroZaViewBinding((SelroZaView) rootView,
          cardView, contentFrame, binding_includedBinding, bufferView, delayTimerView, infoLayout,
          overlayFrame);
    }
    // A break leaves id at the lookup that failed. For example, if the info row is absent, the
    // message names its id and the overlay frame is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
