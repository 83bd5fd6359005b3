/*
 * Binds an inflated LorviRexCardView to three required text views and an icon, looked up by id in
 * the order first, second and third text, then icon. The root is cast once midway, to fill
 * cardView, and again when the binding is built, so cardView and the root are one object. The
 * first missing child ends bind with a NullPointerException naming its id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.missed_orders_card.LorviRexCardView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * Binds a LorviRexCardView root. cardView and rootView are the same object.
 */
public final class LorviRexCardBinding implements ViewBinding {
  @NonNull
  private final LorviRexCardView rootView;

  @NonNull
  public final LorviRexCardView cardView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RegularTextView firstText;

  @NonNull
  public final RegularTextView secondText;

  @NonNull
  public final RegularTextView thirdText;

  /**
   * Parameters come in lookup order, not field order, with cardView placed between secondText and
   * thirdText. Positional callers must follow this order rather than the field declarations.
   */
  private LorviRexCardBinding(@NonNull LorviRexCardView rootView,
      @NonNull RegularTextView firstText, @NonNull RegularTextView secondText,
      @NonNull LorviRexCardView cardView, @NonNull RegularTextView thirdText,
      @NonNull AppCompatImageView iconImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LorviRexCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LorviRexCardBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with its id for the error message.
    missingId: {
      id = R.id.first_text;
      RegularTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      RegularTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // This cast runs after first_text and second_text are found but before the other two
      // lookups. A wrong root type therefore throws ClassCastException ahead of a missing
      // third_text or icon_image.
      LorviRexCardView cardView = (LorviRexCardView) rootView;

      id = R.id.third_text;
      RegularTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the earlier cast has passed.
      return new LorviRexCardBinding((LorviRexCardView) rootView, firstText, secondText,
          cardView, thirdText, iconImage);
    }
    // For example, if only icon_image is absent, id still holds R.id.icon_image and the message
    // ends in id/icon_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
