/*
 * Binds a RalveRexView root that wraps a single LanguageCard. bind looks up the card by
 * R.id.languageCard and throws a NullPointerException naming that ID if it is absent. It then
 * casts the root, and that one reference serves as both getRoot and the rootCard field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.training_language_card.RalveRexView;
import com.zenrevan.android.driverapp.ui.profile.LanguageCard;

public final class RalveRexBinding implements ViewBinding {
  @NonNull
  private final RalveRexView rootView;

  @NonNull
  public final LanguageCard languageCard;

  /**
   * This is the same object as rootView; bind fills both from one cast of the view it was given.
   */
  @NonNull
  public final RalveRexView rootCard;

  private RalveRexBinding(@NonNull RalveRexView rootView,
      @NonNull LanguageCard languageCard, @NonNull RalveRexView rootCard) {
    this.rootView = rootView;
    this.languageCard = languageCard;
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public RalveRexView getRoot() {
    return rootView;
  }

  @NonNull
  public static RalveRexBinding bind(@NonNull View rootView) {
    // There is a single required child, so the ID is used inline instead of through a shared id
    // variable and labeled block.
    LanguageCard languageCard = ViewBindings.findChildViewById(rootView, R.id.languageCard);
    if (languageCard == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.languageCard);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a RalveRexView.
    RalveRexView rootCard = (RalveRexView) rootView;

    // The second cast yields the same reference already held in rootCard.
    return new RalveRexBinding((RalveRexView) rootView, languageCard,
        rootCard);
  }
}
