/*
 * Shows a list of earnings summaries, one card each, with the summary type as text and its value
 * formatted by CurrencyFormatter for the activity. Each holder registers itself as the click
 * listener of its card when created. A click passes the shown type text, the clicked view and the
 * holder to the EarningsListener.
 */
package com.zenrevan.android.driverapp.ui.earnings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.http.earnings.Summary;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.util.CurrencyFormatter;

import java.util.List;

class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.ViewHolder> {

  private final MainActivity activity;
  private final EarningsListener listener;
  /**
   * The list passed in is kept as is and no method replaces it; getItemCount and onBindViewHolder
   * read it directly.
   */
  private final List<Summary> summaries;

  SummaryAdapter(@NonNull MainActivity activity,
      @NonNull EarningsListener listener,
      @NonNull List<Summary> summaries) {
    this.activity = activity;
    this.listener = listener;
    this.summaries = summaries;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    final Summary summary = summaries.get(position);

    // Set the type and the formatted value
    holder.getTypeView().setText(summary.getType());
    final String value = CurrencyFormatter.format(activity, summary.getValue());
    holder.getValueView().setText(value);
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    final View view = layoutInflater.inflate(R.layout.earnings_summary_info, parent, false);

    return new ViewHolder(listener, view);
  }

  @Override
  public int getItemCount() {
    return summaries.size();
  }

  /**
   * The view holder which hold the summary information.
   */
  static class ViewHolder extends RecyclerView.ViewHolder implements
      View.OnClickListener {

    @BindView(R.id.earnings_summary_type)
    RegularTextView typeView;

    @BindView(R.id.earnings_summary_value)
    RegularTextView valueView;

    private final EarningsListener listener;

    ViewHolder(@NonNull EarningsListener listener, @NonNull View view) {
      super(view);
      this.listener = listener;
      ButterKnife.bind(this, view);
      // Registered once here rather than in onBindViewHolder because every summary card is
      // clickable and the listener reads the current text at click time.
      view.setOnClickListener(this);
    }

    @NonNull
    RegularTextView getTypeView() {
      return typeView;
    }

    @NonNull
    RegularTextView getValueView() {
      return valueView;
    }

    @Override
    public void onClick(View v) {
      // The type text is read from the view, so the listener receives whichever summary was bound
      // last to this recycled holder.
      listener.onSummaryClicked(typeView.getText().toString(), v, this);
    }
  }
}
