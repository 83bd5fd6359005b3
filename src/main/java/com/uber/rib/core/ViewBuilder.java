package com.uber.rib.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rib.RibBuilder;

/**
 * Builds a RIB that has a view. The view is inflated with the parent's context.
 *
 * @param <V> the view type
 * @param <R> the router type built
 * @param <D> the parent dependency
 */
public abstract class ViewBuilder<V extends View, R, D> extends RibBuilder<R, D> {

  public ViewBuilder(D dependency) {
    super(dependency);
  }

  public V createView(ViewGroup parentViewGroup) {
    LayoutInflater inflater = LayoutInflater.from(parentViewGroup.getContext());
    return inflateView(inflater, parentViewGroup);
  }

  protected abstract V inflateView(LayoutInflater inflater, ViewGroup parentViewGroup);
}
