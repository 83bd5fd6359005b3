/*
 * Holds the title, timestamp and value views of one row inside a multi-row earnings entry;
 * DailyDetailsAdapter$MultiRowRow_ViewBinding fills these fields.
 */
package com.zenrevan.android.driverapp.ui.earnings;

import butterknife.BindView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

class DailyDetailsAdapter$MultiRowRow {
  @BindView(R.id.earnings_details_multi_row_row_title) RegularTextView titleView;
  @BindView(R.id.earnings_details_multi_row_row_ts) RegularTextView tsView;
  @BindView(R.id.earnings_details_multi_row_row_value) RegularTextView valueView;
}
