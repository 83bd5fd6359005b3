/*
 * Holds typed references to a card, a title and a subtitle found under a LinearLayout root, and is
 * built only through the static bind method. bind looks up each child by ID in a fixed order. At
 * the first one that is missing, it leaves the labeled block and throws with that ID's resource
 * name. Otherwise it casts the root and passes all views to the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/** Binds the views of a layout whose root is a {@link LinearLayout}. */
public final class CardItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final BoldTextView titleView;

  @NonNull
  public final RegularTextView subtitleView;

  private CardItemBinding2(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull BoldTextView titleView, @NonNull RegularTextView subtitleView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding2 bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one exit, and id always holds the ID tried
    // last. For example, if title_view is missing, the message names title_view, not card_view.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.title_view;
      BoldTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      RegularTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new CardItemBinding2((LinearLayout) rootView, cardView, titleView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
