package com.zenrevan.android.driverapp.ui.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the older screens' list adapters, whose rows are clickable views held by its
 * {@link ViewHolder}.
 */
public abstract class RecyclerViewClickableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public static class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
      super(itemView);
    }
  }
}
