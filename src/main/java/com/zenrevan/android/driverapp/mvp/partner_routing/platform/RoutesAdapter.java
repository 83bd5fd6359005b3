/*
 * Shows a list of route view models in a RecyclerView, inflating the route item layout for each
 * row and letting each RouteViewHolder render the model at its position. setRoutes diffs the
 * current list against the new one with RoutesDiffCallback, dispatches the resulting insert,
 * remove, move and change notifications to the adapter, and then keeps the new list.
 */
package com.zenrevan.android.driverapp.mvp.partner_routing.platform;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RecyclerViewClickableAdapter;

import routingdiff.RoutesDiffCallback;

import routingview.RouteViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class RoutesAdapter extends RecyclerViewClickableAdapter {
    /**
     * Starts empty, so getItemCount returns 0 before the first setRoutes; the new list is stored
     * by reference, so callers should not change it after passing it in.
     */
    @NotNull public List<RouteViewModel> routes = CollectionsKt.emptyList();

    public RoutesAdapter() { }

    public final void setRoutes(@NotNull List<RouteViewModel> newRoutes) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new RoutesDiffCallback(this.routes, newRoutes));
        diffResult.dispatchUpdatesTo(this);
        this.routes = newRoutes;
    }

    @Override
    public int getItemCount() {
        return this.routes.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof RouteViewHolder) {
            ((RouteViewHolder)holder).render(this.routes.get(position));
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout's parameters resolve against it.
        View view = inflater.inflate(R.layout.partial_route_item, parent, false);
        return (RecyclerView.ViewHolder)(new RouteViewHolder(this, view));
    }

}
