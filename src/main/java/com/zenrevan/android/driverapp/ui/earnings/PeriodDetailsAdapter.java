/*
 * Renders earnings periods as cards in a RecyclerView, each with an optional styled header, a
 * capped notice, and one inflated row per PeriodDetails.Row showing a type, an optional subtitle
 * and a currency value in the row's color. onBindViewHolder resets every part of a possibly
 * recycled card from the period at that position and stores its breakup response on the holder.
 * Tapping a selectable card hands its title text and that response to
 * EarningsFragment.onBreakupSelected. updateDetails swaps the whole list and redraws every item.
 */
package com.zenrevan.android.driverapp.ui.earnings;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.http.breakup.BreakupResponse;
import com.zenrevan.android.driverapp.http.earnings.BaseDetails;
import com.zenrevan.android.driverapp.http.earnings.PeriodDetails;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.util.CurrencyFormatter;
import com.zenrevan.android.driverapp.util.extensions.android.ContextExtensionsKt;

import java.util.List;

class PeriodDetailsAdapter extends RecyclerView.Adapter<PeriodDetailsAdapter.PeriodViewHolder> {

  private final MainActivity activity;
  /**
   * Typed as BaseDetails, but every element is cast to PeriodDetails when bound, so a list holding
   * any other subtype throws ClassCastException at bind time.
   */
  private List<BaseDetails> details;
  private final EarningsFragment fragment;

  PeriodDetailsAdapter(@NonNull EarningsFragment fragment,
      @NonNull List<BaseDetails> periods,
      @NonNull MainActivity activity) {
    this.fragment = fragment;
    this.details = periods;
    this.activity = activity;
  }

  void updateDetails(@NonNull List<BaseDetails> details) {
    this.details = details;
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(@NonNull PeriodViewHolder holder, int position) {
    final PeriodDetails periodDetails = (PeriodDetails) details.get(position);

    // Look up the views of the period card
    final LinearLayout periodCardView = holder.getPeriodCardView();
    final TextView titleView = holder.getTitleView();
    final LinearLayout headerView = holder.getHeaderView();
    final ImageView selectArrowView = holder.getSelectArrowView();

    // Set the background style (white/color) of period card header
    final PeriodDetails.HeaderStyle headerStyle = periodDetails.getHeaderStyle();
    // Holders are reused, so each styled case sets dividers, background, typeface style and text
    // color explicitly to override what a previous period left behind.
    switch (headerStyle) {
      case color:
        periodCardView.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        headerView.setBackgroundColor(ContextCompat.getColor(activity, R.color.porter_blue));
        // Typeface.create with NORMAL strips a bold style that the bold case may have applied to
        // this view earlier.
        titleView.setTypeface(Typeface.create(titleView.getTypeface(), Typeface.NORMAL));
        titleView.setTextColor(ContextCompat.getColor(activity, R.color.white));
        break;
      case bold:
        periodCardView.setDividerDrawable(
            ContextExtensionsKt.getDrawableCompat(activity, R.drawable.earnings_divider_horizontal_full));
        periodCardView.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        headerView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        titleView.setTextColor(ContextCompat.getColor(activity, R.color.black));
        break;
      default:
        break;
    }

    // Set the text of the header
    final String headerTitle = periodDetails.getTitle();
    if (!TextUtils.isEmpty(headerTitle)) {
      headerView.setVisibility(View.VISIBLE);

      // Try to bold any text up to the '|' character
      final int pipeCharIndex = headerTitle.indexOf('|');
      // For example "Total|Week" has the pipe at index 5, so characters 0 to 4, "Total", are
      // bolded while the pipe and the rest stay regular and remain in the text.
      if (pipeCharIndex >= 0) {
        final SpannableStringBuilder headerBuilder = new SpannableStringBuilder(headerTitle);
        headerBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, pipeCharIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        titleView.setText(headerBuilder);
      } else {
        titleView.setText(headerTitle);
      }

      if (periodDetails.isSurge()) {
        holder.showSurgeIcon();
      } else {
        holder.hideSurgeIcon();
      }
    } else {
      // TextUtils.isEmpty treats null and "" alike, so either one hides the header.
      headerView.setVisibility(View.GONE);
    }


    final LinearLayout isCappedView = holder.getIsCappedView();
    if (periodDetails.isCapped()) {
      isCappedView.setVisibility(View.VISIBLE);
    } else {
      isCappedView.setVisibility(View.GONE);
    }

    final View itemView = holder.getItemView();
    // Only selectable cards keep the holder as click listener; the listener set in
    // onCreateViewHolder is replaced here on every bind, so non-selectable cards ignore taps.
    if (periodDetails.isSelectable()) {
      itemView.setOnClickListener(holder);
      selectArrowView.setVisibility(View.VISIBLE);
    } else {
      itemView.setOnClickListener(null);
      selectArrowView.setVisibility(View.GONE);
    }

    // Clear the card view
    final LinearLayout cardRowsView = holder.getCardRowsView();
    // Without clearing, rows from the previous period bound to this recycled card would remain
    // above the new ones.
    cardRowsView.removeAllViews();

    // Add in each of the rows
    for (PeriodDetails.Row row : periodDetails.getRows()) {
      final LayoutInflater layoutInflater = LayoutInflater.from(cardRowsView.getContext());
      // Inflated with attachToRoot false so the row gets the card's layout params but is added
      // explicitly at the end of the loop.
      final View view = layoutInflater
          .inflate(R.layout.earnings_period_card_row, cardRowsView, false);
      PeriodRow periodRow = new PeriodRow(view);

      // Bind each of the fields
      bindRow(periodRow.getTypeView(), row.getColor(), row.getTitle());
      final String value = CurrencyFormatter.format(activity, row.getValue());
      bindRow(periodRow.getValueView(), row.getColor(), value);

      // The subtitle view is written only for non-empty subtitles; otherwise it keeps whatever the
      // row layout inflates with.
      if (!TextUtils.isEmpty(row.getSubtitle())) {
        final TextView subtitleView = periodRow.getSubtitleView();
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse, so
        // every row color must be a valid color such as "#RRGGBB".
        subtitleView.setTextColor(Color.parseColor(row.getColor()));
        subtitleView.setText(row.getSubtitle());
      }

      // Add this through to the view
      cardRowsView.addView(view);
    }

    // Stored on the holder so a later click reports the breakup of the period bound now, not the
    // one first shown in this card.
    holder.setBreakupResponse(periodDetails.getBreakupResponse());
  }

  @NonNull
  @Override
  public PeriodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    final View view = layoutInflater.inflate(R.layout.earnings_period_card, parent, false);

    // Create the view holder with an on click listener
    PeriodViewHolder holder = new PeriodViewHolder(view, fragment);
    // Provisional; onBindViewHolder decides the final listener for each period.
    view.setOnClickListener(holder);
    return holder;
  }

  private void bindRow(@NonNull RegularTextView view,
      @NonNull String color,
      @NonNull String value) {
    view.setTextColor(android.graphics.Color.parseColor(color));
    view.setText(value);
  }

  @Override
  public int getItemCount() {
    return details.size();
  }

  /**
   * Plain holder for one inflated row layout; it lives only for one pass of the loop in
   * onBindViewHolder, while its views stay attached to the card.
   */
  static class PeriodRow {

    @BindView(R.id.earnings_period_card_row_type)
    RegularTextView typeView;

    @BindView(R.id.earnings_period_card_row_subtitle)
    RegularTextView subtitleView;

    @BindView(R.id.earnings_period_card_row_value)
    RegularTextView valueView;

    PeriodRow(@NonNull View view) {
      ButterKnife.bind(this, view);
    }

    RegularTextView getSubtitleView() {
      return subtitleView;
    }

    RegularTextView getTypeView() {
      return typeView;
    }

    RegularTextView getValueView() {
      return valueView;
    }

  }

  /**
   * Holds the card's views and the breakup response of the currently bound period, and acts as the
   * card's click listener.
   */
  static class PeriodViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private static final String LOG_TAG = "ZenreVanLog." + PeriodViewHolder.class.getSimpleName();

    @BindView(R.id.earnings_period_card)
    LinearLayout periodCard;

    @BindView(R.id.icon_surge)
    ImageView surgeIcon;

    @BindView(R.id.earnings_period_card_header)
    LinearLayout headerView;

    @BindView(R.id.earnings_period_card_title)
    RegularTextView titleView;

    @BindView(R.id.earnings_period_is_capped)
    LinearLayout isCappedView;

    @BindView(R.id.earnings_period_select_arrow)
    ImageView selectArrowView;

    @BindView(R.id.earnings_period_card_rows)
    LinearLayout cardRowsView;

    private final View itemView;
    private final EarningsFragment fragment;
    /**
     * Null until the first bind, and afterwards whatever getBreakupResponse returned, which may
     * itself be null.
     */
    private BreakupResponse breakupResponse;

    PeriodViewHolder(@NonNull View view, @NonNull EarningsFragment fragment) {
      super(view);

      ButterKnife.bind(this, view);

      this.itemView = view;
      this.fragment = fragment;
      this.breakupResponse = null;
    }

    @NonNull
    LinearLayout getCardRowsView() {
      return cardRowsView;
    }

    @NonNull
    LinearLayout getHeaderView() {
      return headerView;
    }

    @NonNull
    LinearLayout getIsCappedView() {
      return isCappedView;
    }

    @NonNull
    View getItemView() {
      return itemView;
    }

    @NonNull
    LinearLayout getPeriodCardView() {
      return periodCard;
    }

    @NonNull
    ImageView getSelectArrowView() {
      return selectArrowView;
    }

    @NonNull
    public RegularTextView getTitleView() {
      return titleView;
    }

    void hideSurgeIcon() {
      surgeIcon.setVisibility(View.GONE);
    }

    void showSurgeIcon() {
      surgeIcon.setVisibility(View.VISIBLE);
    }

    public void setBreakupResponse(BreakupResponse breakupResponse) {
      this.breakupResponse = breakupResponse;
    }

    @Override
    public void onClick(View v) {
      Log.i(LOG_TAG, "View Holder clicked with: " + titleView.getText().toString());
      // The title is read from the view as displayed, so it includes the pipe and any text after
      // it.
      this.fragment.onBreakupSelected(titleView.getText().toString(), breakupResponse);
    }
  }
}
