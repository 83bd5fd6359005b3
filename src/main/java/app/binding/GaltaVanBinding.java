/*
 * Attaches to an existing GaltaVanView and holds its title, icon, subtitle and value views, plus
 * the root again as cardView. bind fills the fields in one pass and either returns a complete
 * binding or throws a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.galtavan.GaltaVanView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * Binds a GaltaVanView root to an icon and three text views, all required.
 */
public final class GaltaVanBinding implements ViewBinding {
  @NonNull
  private final GaltaVanView rootView;

  /**
   * cardView is the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final GaltaVanView cardView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RegularTextView subtitleText;

  @NonNull
  public final RegularTextView titleText;

  @NonNull
  public final BoldTextView valueText;

  private GaltaVanBinding(@NonNull GaltaVanView rootView,
      @NonNull GaltaVanView cardView, @NonNull AppCompatImageView iconImage,
      @NonNull RegularTextView subtitleText, @NonNull RegularTextView titleText,
      @NonNull BoldTextView valueText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public GaltaVanView getRoot() {
    return rootView;
  }

  @NonNull
  public static GaltaVanBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view can be named in the exception.
    int id;
    // Order is titleText, iconImage, subtitleText, valueText; the first absent one is named in the
    // exception.
    missingId: {
      id = R.id.titleText;
      RegularTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The root cast sits between the iconImage and subtitleText lookups, so a root that is not a
      // GaltaVanView throws ClassCastException before subtitleText and valueText are checked.
      GaltaVanView cardView = (GaltaVanView) rootView;

      id = R.id.subtitleText;
      RegularTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      BoldTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // No second cast is needed: the already cast cardView fills both root parameters.
      return new GaltaVanBinding(cardView, cardView, iconImage,
          subtitleText, titleText, valueText);
    }
    // id is the lookup that failed, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
