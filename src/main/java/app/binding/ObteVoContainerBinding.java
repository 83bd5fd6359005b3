/*
 * Binds an existing ObteVoContainerView to its card and frame children, which bind finds by id.
 * bind throws a NullPointerException naming whichever of the two it finds missing first.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.obtevo.container.ObteVoContainerView;

public final class ObteVoContainerBinding implements ViewBinding {
  private final ObteVoContainerView rootView;

  public final CardView card;

  public final FrameLayout layout;

  private ObteVoContainerBinding(ObteVoContainerView rootView,
      CardView card, FrameLayout layout) {
    this.rootView = rootView;
    this.card = card;
    this.layout = layout;
  }

  @Override
  public ObteVoContainerView getRoot() {
    return rootView;
  }

  public static ObteVoContainerBinding bind(View rootView) {
    int id;
    missingId: {
      // card is looked up first, so when both children are missing the message names the card's
      // id.
      id = 2131362354;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131362387;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root must already be an ObteVoContainerView; otherwise this cast throws
      // ClassCastException once both children have been found.
      return new ObteVoContainerBinding((ObteVoContainerView) rootView, card,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
