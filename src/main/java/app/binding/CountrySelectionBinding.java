/*
 * Binds a CountrySelectionView root to a GridLayout and a bold text view, both required and found
 * by resource ID. The root is returned through getRoot with its concrete type.
 */
package app.binding;

import android.view.View;
import android.widget.GridLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedout.countryselection.CountrySelectionView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;

public final class CountrySelectionBinding implements ViewBinding {
  private final CountrySelectionView rootView;

  public final GridLayout gridLayout;

  public final BoldTextView textView;

  private CountrySelectionBinding(CountrySelectionView rootView, GridLayout gridLayout,
      BoldTextView textView) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.textView = textView;
  }

  /**
   * Searches for the grid before the text view. The first null lookup leaves the labeled block
   * with id set to that child, and that ID becomes the name in the thrown NullPointerException.
   */
  public static CountrySelectionBinding bind(View view) {
    int id;
    missingId: {
      id = 2131363092;
      GridLayout gridLayout = ViewBindings.findChildViewById(view, id);
      if (gridLayout != null) {
        id = 2131364180;
        BoldTextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
          return new CountrySelectionBinding((CountrySelectionView) view, gridLayout, textView);
        }
      }
      break missingId;
    }
    // Reached only after a failed lookup, because the path that finds both children returns first.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CountrySelectionView getRoot() {
    return rootView;
  }
}
