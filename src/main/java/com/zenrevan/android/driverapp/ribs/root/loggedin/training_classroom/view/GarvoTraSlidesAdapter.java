package com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Slides are ready-made views; the adapter hands them to the recycler instead of inflating
 * layouts.
 */
public final class GarvoTraSlidesAdapter extends RecyclerView.Adapter<GarvoTraSlidesAdapter.SlideViewHolder> {

  @NotNull
  public List<? extends View> views;

  // Offset added to each position's view type; it moves past the old types whenever the list is
  // replaced so holders of a previous list are never matched to the new slides.
  private int typeOffset;

  public GarvoTraSlidesAdapter() {
    // Starts empty so item count is zero until views are set.
    this.views = CollectionsKt.emptyList();
  }

  @Override
  public int getItemCount() {
    return this.views.size();
  }

  public final void setViews(@NotNull List<? extends View> views) {
    Intrinsics.checkNotNullParameter(views, "views");
    this.typeOffset += this.views.size();
    this.views = views;
    // A full refresh is needed because the whole list is replaced at once.
    this.notifyDataSetChanged();
  }

  // Each position has its own view type, so the type minus the offset is the index of the slide view.
  @Override
  @NotNull
  public SlideViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = this.views.get(viewType - this.typeOffset);
    return new SlideViewHolder(view);
  }

  @Override
  public int getItemViewType(int position) {
    // A distinct type per position stops the recycler from reusing one slide's holder for another,
    // e.g. position 3 always maps to views.get(3).
    return this.typeOffset + position;
  }

  @Override
  public void onBindViewHolder(@NotNull SlideViewHolder holder, int position) {
    // Nothing to bind, because each holder already wraps its final view.
    Intrinsics.checkNotNullParameter(holder, "holder");
  }

  public static final class SlideViewHolder extends RecyclerView.ViewHolder {

    public SlideViewHolder(@NotNull View view) {
      super(view);
    }
  }
}
