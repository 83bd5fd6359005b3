package app.ralvatix;

import com.zenrevan.android.driverapp.R;

/**
 * Holds int identifiers for the string resources that the schedule-order item details read, one
 * field per name.
 */
public final class StringsSA {
  public static final int RalvaTixVMs_16 = R.string.RalvaTixVMs_16;

  public static final int tnc_46 = R.string.tnc_46;

  private StringsSA() {}
}
