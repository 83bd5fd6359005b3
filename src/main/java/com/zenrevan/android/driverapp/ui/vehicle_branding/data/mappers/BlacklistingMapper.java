/*
 * Converts a blacklisting API model into the domain Blacklisting by building a Joda Interval from
 * the model's period start and end and passing the reason across unchanged.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.mappers;

import app.branding.Blacklisting;

import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.BlacklistingAM;

import org.jetbrains.annotations.NotNull;
import org.joda.time.Interval;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mapper class from blacklisting to come from api to domain.
 */
public final class BlacklistingMapper {
    @NotNull
    public final Blacklisting map(@NotNull BlacklistingAM blacklistingAM) {
        Intrinsics.checkNotNullParameter(blacklistingAM, "blacklistingAM");
        // Joda's Interval constructor throws IllegalArgumentException when the end is before the
        // start, so a reversed period fails here.
        return new Blacklisting(new Interval(blacklistingAM.getPeriod().getStart(), blacklistingAM.getPeriod().getEnd()),
                blacklistingAM.getReason());
    }
}
