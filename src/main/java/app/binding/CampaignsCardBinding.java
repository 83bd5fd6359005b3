/*
 * Wraps a view that is itself a CampaignsCardView. bind checks for null and then casts the root,
 * and the holder stores that one object twice: as the root and as cardView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.campaignscard.CampaignsCardView;

public final class CampaignsCardBinding implements ViewBinding {
  private final CampaignsCardView rootView;

  public final CampaignsCardView cardView;

  private CampaignsCardBinding(@NonNull CampaignsCardView rootView,
      @NonNull CampaignsCardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CampaignsCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignsCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here, and a root of any other type fails on this cast with a
    // ClassCastException.
    CampaignsCardView cardView = (CampaignsCardView) rootView;

    return new CampaignsCardBinding((CampaignsCardView) rootView, cardView);
  }
}
