/*
 * Wraps a DortaVexView and the EpoxyRecyclerView found under it, so callers reach the list through
 * a typed field instead of a lookup. bind does the single id lookup and then the root cast; on
 * failure it turns the id into its resource name for the exception message.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings.DortaVexView;

/**
 * Single-child binding; getRoot returns the DortaVexView itself.
 */
public final class DortaVexViewBinding implements ViewBinding {
  @NonNull
  private final DortaVexView rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private DortaVexViewBinding(@NonNull DortaVexView rootView,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DortaVexView getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a DortaVexView with the recycler view under it; otherwise it
   * throws.
   */
  @NonNull
  public static DortaVexViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the failure path below still knows which view was missing.
      id = 2131363822;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DortaVexViewBinding((DortaVexView) rootView, recyclerView);
    }
    // Reached only through the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
