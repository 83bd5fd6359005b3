/*
 * Holds the title and the row container of a multi-row earnings entry for a RecyclerView. The
 * constructor only hands itemView to RecyclerView.ViewHolder, so both fields stay null until
 * DailyDetailsAdapter$MultiRowViewHolder_ViewBinding fills them.
 */
package com.zenrevan.android.driverapp.ui.earnings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

class DailyDetailsAdapter$MultiRowViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.earnings_details_multi_row_title) RegularTextView titleView;
  @BindView(R.id.earnings_details_multi_row_rows) LinearLayout rowsView;

  protected DailyDetailsAdapter$MultiRowViewHolder(View itemView) {
    super(itemView);
  }
}
