/*
 * Lists four categories, each declared with an icon drawable that the constructor accepts but does
 * not store.
 */
package com.zenrevan.android.driverapp.util;

import com.zenrevan.android.driverapp.R;

public enum Category {
  DIAMOND(R.drawable.ic_diamond_icon),
  PLATINUM(R.drawable.ic_platinum_icon),
  GOLD(R.drawable.ic_gold_icon),
  SILVER(R.drawable.ic_silver_icon);

  Category(int iconRes) {}
}
