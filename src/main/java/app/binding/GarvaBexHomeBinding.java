/*
 * Binds a GarvaBexHomeScreenView root and its one required LanguageCard child, found under the
 * home_language_card id. bind first takes the root by cast and then looks up the card. If the card
 * is absent, it throws a NullPointerException naming the id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.app_language_card.GarvaBexHomeScreenView;
import com.zenrevan.android.driverapp.ui.profile.LanguageCard;

/**
 * Exposes the root twice: getRoot() and cardView return the same GarvaBexHomeScreenView
 * instance.
 */
public final class GarvaBexHomeBinding implements ViewBinding {
  @NonNull
  private final GarvaBexHomeScreenView rootView;

  @NonNull
  public final GarvaBexHomeScreenView cardView;

  @NonNull
  public final LanguageCard languageCard;

  private GarvaBexHomeBinding(@NonNull GarvaBexHomeScreenView rootView,
      @NonNull GarvaBexHomeScreenView cardView, @NonNull LanguageCard languageCard) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.languageCard = languageCard;
  }

  @Override
  @NonNull
  public GarvaBexHomeScreenView getRoot() {
    return rootView;
  }

  @NonNull
  public static GarvaBexHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException even when the card would also be missing.
      GarvaBexHomeScreenView cardView = (GarvaBexHomeScreenView) rootView;

      id = R.id.home_language_card;
      LanguageCard languageCard = ViewBindings.findChildViewById(rootView, id);
      if (languageCard == null) {
        break missingId;
      }

      return new GarvaBexHomeBinding((GarvaBexHomeScreenView) rootView, cardView,
          languageCard);
    }
    // The card lookup is the only way to reach this point, so the name in the message is always
    // that of home_language_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
