/*
 * Binds a FrameLayout root to five app views: an EvteVex, a BrandingDocumentsProgressView, a
 * WhiteToolbar, a BrandingStatusView and a nested FrameLayout container. bind looks up each one by
 * id in declaration order and throws on the first missing one, naming its resource. It casts the
 * root only after all five are found. The constructor is private, so instances come from bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.vb_request_card.EvteVex;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views.BrandingDocumentsProgressView;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views.BrandingStatusView;
import com.zenrevan.android.driverapp.ui.widget.toolbar.WhiteToolbar;

public final class TalbeRaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EvteVex requestCard;

  @NonNull
  public final BrandingDocumentsProgressView simpleProgressView;

  /**
   * The field is named toolbar but is looked up under branding_toolbar, so the layout must use
   * that id.
   */
  @NonNull
  public final WhiteToolbar toolbar;

  @NonNull
  public final BrandingStatusView vbStatusView;

  /**
   * A second FrameLayout below the root, separate from the root FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout vbSubFeatureContainer;

  private TalbeRaBinding(@NonNull FrameLayout rootView,
      @NonNull EvteVex requestCard,
      @NonNull BrandingDocumentsProgressView simpleProgressView, @NonNull WhiteToolbar toolbar,
      @NonNull BrandingStatusView vbStatusView,
      @NonNull FrameLayout vbSubFeatureContainer) {
    this.rootView = rootView;
    this.requestCard = requestCard;
    this.simpleProgressView = simpleProgressView;
    this.toolbar = toolbar;
    this.vbStatusView = vbStatusView;
    this.vbSubFeatureContainer = vbSubFeatureContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalbeRaBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.request_card;
      // If request_card is absent, the method throws at once without checking the four later ids.
      EvteVex requestCard = ViewBindings.findChildViewById(rootView, id);
      if (requestCard == null) {
        break missingId;
      }

      id = R.id.simple_progress_view;
      // Each typed lookup also throws ClassCastException if the view with this id is of another
      // class, since the generic result is cast on assignment.
      BrandingDocumentsProgressView simpleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (simpleProgressView == null) {
        break missingId;
      }

      id = R.id.branding_toolbar;
      WhiteToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vb_status_view;
      BrandingStatusView vbStatusView = ViewBindings.findChildViewById(rootView, id);
      if (vbStatusView == null) {
        break missingId;
      }

      id = R.id.vb_sub_feature_container;
      FrameLayout vbSubFeatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (vbSubFeatureContainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after all five
      // children were found.
      return new TalbeRaBinding((FrameLayout) rootView, requestCard, simpleProgressView,
          toolbar, vbStatusView, vbSubFeatureContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
