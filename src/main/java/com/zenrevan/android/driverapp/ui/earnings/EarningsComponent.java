package com.zenrevan.android.driverapp.ui.earnings;

import com.zenrevan.android.driverapp.ui.earnings.platform.EarningsFragment;

/**
 * The weekly earnings screen's graph: the application's, with its activity and its presenter.
 */
public interface EarningsComponent {
  void inject(EarningsFragment earningsFragment);
}
