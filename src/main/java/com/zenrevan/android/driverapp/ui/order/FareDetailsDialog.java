/*
 * Holds the header, row container, total row and okay button of a fare breakdown dialog, all
 * filled in by FareDetailsDialog_ViewBinding.
 */
package com.zenrevan.android.driverapp.ui.order;

import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.FareDetailRowView;

class FareDetailsDialog {
  private final static String TAG = "ZenreVanLog." + FareDetailsDialog.class.getSimpleName();

  @BindView(R.id.order_split_header) BoldTextView headerView;
  @BindView(R.id.order_split_rows) LinearLayout rowsView;
  @BindView(R.id.total) FareDetailRowView totalView;
  @BindView(R.id.order_split_okay) Button okayButton;
}
