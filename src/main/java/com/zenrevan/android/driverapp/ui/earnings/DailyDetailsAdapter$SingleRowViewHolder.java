/*
 * Holds the timestamp, title, subtitle and value views of a single-row earnings entry for a
 * RecyclerView. The constructor does no lookup itself, so the four fields stay null until
 * DailyDetailsAdapter$SingleRowViewHolder_ViewBinding sets them from the item view.
 */
package com.zenrevan.android.driverapp.ui.earnings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

class DailyDetailsAdapter$SingleRowViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.earnings_details_single_row_ts) RegularTextView tsView;
  @BindView(R.id.earnings_details_single_row_title) RegularTextView titleView;
  @BindView(R.id.earnings_details_single_row_subtitle) RegularTextView subtitleView;
  @BindView(R.id.earnings_details_single_row_value) RegularTextView valueView;

  protected DailyDetailsAdapter$SingleRowViewHolder(View itemView) {
    super(itemView);
  }
}
