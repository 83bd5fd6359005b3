package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.app_language_card.GarvaBexView;
import com.zenrevan.android.driverapp.ui.profile.LanguageCard;

/**
 * Binds a layout whose root is an GarvaBexView holding a single required LanguageCard
 * child.
 */
public final class LanguageCardBinding implements ViewBinding {
  @NonNull
  private final GarvaBexView rootView;

  @NonNull
  public final LanguageCard languageCard;

  private LanguageCardBinding(@NonNull GarvaBexView rootView,
      @NonNull LanguageCard languageCard) {
    this.rootView = rootView;
    this.languageCard = languageCard;
  }

  @Override
  @NonNull
  public GarvaBexView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.language_card;
      LanguageCard languageCard = ViewBindings.findChildViewById(rootView, id);
      if (languageCard == null) {
        break missingId;
      }

      return new LanguageCardBinding((GarvaBexView) rootView, languageCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
