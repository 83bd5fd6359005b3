/*
 * Remembers in memory, per instance, which orders have shown a popup at which waypoint types, and
 * uses that record to decide whether the popup may show again. canShowPopup reads the list that
 * recordPopupImpressionForEvbeNia fills. Recording either starts a new entry for the order or
 * appends the type to the order's existing entry.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails;

import tripdetailsrib.PopupImpression;

import kotlin.Unit;

import in.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.Boxing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import app.tripdetails.VelvaRexImpressionsRepo;

public final class VelvaRexImpressionsRepoImpl implements VelvaRexImpressionsRepo {
    /**
     * Holds one entry per order id, since recording reuses an existing entry. Its size is the
     * count of distinct orders, which canShowPopup compares with two.
     */
    @NotNull
    public final List<PopupImpression> impressions = new ArrayList<>();

    /**
     * Starts an entry with a mutable list, so later impressions for the same order can be appended
     * to it.
     */
    public final void addImpression(String str, EvbeNia.WaypointType waypointType) {
        this.impressions.add(new PopupImpression(str, CollectionsKt.mutableListOf(waypointType)));
    }

    // Middle waypoints never get the popup; an order without impressions gets it only while fewer than two orders have one.
    @Override
    @Nullable
    public Object canShowPopup(@NotNull String str, @NotNull EvbeNia.WaypointType waypointType, @NotNull Continuation<? super Boolean> continuation) {
        Object obj;
        if (waypointType == EvbeNia.WaypointType.MIDDLE) {
            return Boxing.boxBoolean(false);
        }
        // Example: with entries for orders A and B, a new order C gets false; with only A
        // recorded, C gets true.
        boolean z13 = this.impressions.size() >= 2;
        Iterator<PopupImpression> it2 = this.impressions.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
            if (Intrinsics.areEqual(((PopupImpression) obj).getOrderId(), str)) {
                break;
            }
        }
        PopupImpression popupImpression = (PopupImpression) obj;
        if (popupImpression == null) {
            return Boxing.boxBoolean(!z13);
        }
        // For a known order, the popup shows only if this type is not yet in that order's list.
        // For example, after recording (A, T), asking about (A, T) gives false.
        return Boxing.boxBoolean(!popupImpression.getWaypointTypes().contains(waypointType));
    }

    @Override
    @Nullable
    public Object recordPopupImpressionForEvbeNia(@NotNull String str, @NotNull EvbeNia.WaypointType waypointType, @NotNull Continuation<? super Unit> continuation) {
        Object obj;
        Iterator<PopupImpression> it2 = this.impressions.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
            if (Intrinsics.areEqual(((PopupImpression) obj).getOrderId(), str)) {
                break;
            }
        }
        PopupImpression popupImpression = (PopupImpression) obj;
        // Types are appended without a duplicate check, and MIDDLE is recorded like any other
        // type.
        if (popupImpression == null) {
            addImpression(str, waypointType);
            return Unit.INSTANCE;
        }
        popupImpression.getWaypointTypes().add(waypointType);
        return Unit.INSTANCE;
    }
}
