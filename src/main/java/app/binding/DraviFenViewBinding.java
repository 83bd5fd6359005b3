/*
 * Gives typed access to a DraviFenView and four descendants: an icon ImageView, a status
 * AppCompatImageView and two RegularTextViews. bind searches for the icon first, then casts the
 * root, then finds the status image and both texts. getRoot and cardView both refer to that same
 * root object. Any child not found aborts the sequence, and a NullPointerException names its
 * resource.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.dravifen.DraviFenView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds an DraviFenView. cardView is the root itself, and the constructor takes its
 * arguments in lookup order, not field order.
 */
public final class DraviFenViewBinding implements ViewBinding {
  @NonNull
  private final DraviFenView rootView;

  @NonNull
  public final DraviFenView cardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RegularTextView firstText;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final RegularTextView secondText;

  private DraviFenViewBinding(@NonNull DraviFenView rootView,
      @NonNull ImageView iconImage, @NonNull DraviFenView cardView,
      @NonNull AppCompatImageView statusImage, @NonNull RegularTextView firstText,
      @NonNull RegularTextView secondText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.statusImage = statusImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public DraviFenView getRoot() {
    return rootView;
  }

  @NonNull
  public static DraviFenViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a DraviFenView throws
      // ClassCastException only once the icon has been found. A missing icon is reported first.
      DraviFenView cardView = (DraviFenView) rootView;

      id = R.id.statusImage;
      AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.cardFirstText;
      RegularTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.cardSecondText;
      RegularTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // rootView is cast again here and stored twice, once as the private root and once as the
      // public cardView field.
      return new DraviFenViewBinding((DraviFenView) rootView, iconImage, cardView,
          statusImage, firstText, secondText);
    }
    // Reached only by a break, when id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
