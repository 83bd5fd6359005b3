package com.zenrevan.android.driverapp.ui.earnings;

import com.zenrevan.android.driverapp.ui.earnings.platform.PrireRioStatusInfoView;
import com.zenrevan.android.driverapp.ui.earnings.platform.VeldeNorDetailsActivity;
import com.zenrevan.android.driverapp.ui.earnings.platform.VeldeNorDetailsFragment;

/**
 * The order earning details' graph: the application's, with the screen's presenter and logger.
 */
public interface VeldeNorDetailsComponent {
  void inject(VeldeNorDetailsActivity veldeNorDetailsActivity);

  void inject(VeldeNorDetailsFragment veldeNorDetailsFragment);

  void inject(PrireRioStatusInfoView prireRioStatusInfoView);
}
