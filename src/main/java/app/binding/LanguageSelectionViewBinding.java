/*
 * Binds a LanguageSelectionView to a BoldTextView title, two LinearLayouts and a RegularTextView
 * body. bind looks up the title, first layout, second layout and body in that order, casts the
 * root last, and then passes everything to the private constructor. getRoot and languageView
 * return that same root. The first child not found stops the sequence, and its id's resource name
 * is thrown in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingStatus.languageSelection.LanguageSelectionView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LanguageSelectionViewBinding implements ViewBinding {
  @NonNull
  private final LanguageSelectionView rootView;

  @NonNull
  public final RegularTextView bodyText;

  /**
   * Obtained from the id container, not from an id named firstLayout.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LanguageSelectionView languageView;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final BoldTextView titleText;

  /**
   * Parameters follow lookup order with the root-typed languageView last, while the fields are
   * declared in another order. Keep both in step when adding a child.
   */
  private LanguageSelectionViewBinding(@NonNull LanguageSelectionView rootView,
      @NonNull BoldTextView titleText, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull RegularTextView bodyText,
      @NonNull LanguageSelectionView languageView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.bodyText = bodyText;
    this.languageView = languageView;
  }

  @Override
  @NonNull
  public LanguageSelectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.bodyText;
      RegularTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // Cast after all four lookups, so missing children are reported before any
      // ClassCastException from a root of another type.
      LanguageSelectionView languageView = (LanguageSelectionView) rootView;

      return new LanguageSelectionViewBinding((LanguageSelectionView) rootView, titleText,
          firstLayout, secondLayout, bodyText, languageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
