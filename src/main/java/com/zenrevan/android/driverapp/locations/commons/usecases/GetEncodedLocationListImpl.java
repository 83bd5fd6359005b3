/*
 * Turns a list of Location records into one Base64 string. invoke calls buildLocationList, which
 * maps each Location through toDriverLocation into a DriverLocationData protobuf message and
 * collects the messages, in input order, into a DriverLocationDataList. invoke then serializes
 * that message to bytes and Base64-encodes them. The class holds no fields, so its calls need no
 * particular order.
 */
package com.zenrevan.android.driverapp.locations.commons.usecases;

import android.util.Base64;

import com.soywiz.klock.DateTime;

import encodedlocation.GetEncodedLocationList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import locationmodel.Location;

import app.location.proto.DriverLocationData;
import app.location.proto.DriverLocationDataList;

import org.jetbrains.annotations.NotNull;

import powermode.PowerModeUtils;

import timeutils.DateTimeUtils;

public final class GetEncodedLocationListImpl implements GetEncodedLocationList {

  public final DriverLocationDataList buildLocationList(List<Location> list) {
    // Pre-sizes the list to the input size; collectionSizeOrDefault falls back to 10 only for
    // iterables that are not Collections, and a List always is one.
    Collection<DriverLocationData> locationDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
    Iterator<Location> iterator = list.iterator();
    while (iterator.hasNext()) {
      locationDataList.add(toDriverLocation(iterator.next()));
    }
    // The copied list keeps input order: three locations in give three entries, at indexes 0 to 2,
    // in the same order. An empty input builds a message with no entries.
    DriverLocationDataList build = DriverLocationDataList
        .newBuilder()
        .addAllDriverLocationDatas(CollectionsKt.toList(locationDataList))
        .build();
    return build;
  }

  /**
   * Copies each Location field one-to-one into a fresh builder. The only conversions are on the
   * time values and on the power mode, which PowerModeUtils turns into a string.
   */
  public final DriverLocationData toDriverLocation(Location location) {
    DriverLocationData.Builder builder = DriverLocationData.newBuilder();
    builder.setDriverId(location.getDriverId());
    builder.setLatitude(location.getLatitude());
    builder.setLongitude(location.getLongitude());
    builder.setOrderId(location.getOrderId());
    // Klock DateTime values become Unix epoch milliseconds, so the message carries plain longs;
    // the base and location timestamps below are converted the same way.
    builder.setDriverTimestamp(DateTime.getUnixMillisLong_impl(location.getDriverTimestamp_TZYpA4o()));
    // The elapsed-real-time value passes through DateTimeUtils.getMillisecondsLong_impl into a
    // long before it is set; the base elapsed value below is handled identically.
    builder.setElapsedRealTimeNanos(DateTimeUtils.getMillisecondsLong_impl(location.getElapsedRealTime_v1w6yZw()));
    builder.setAltitude(location.getAltitude());
    builder.setSpeed(location.getSpeed());
    builder.setBearing(location.getBearing());
    builder.setAccuracy(location.getAccuracy());
    builder.setSpeedPresent(location.getSpeedPresent());
    builder.setAccuracyPresent(location.getAccuracyPresent());
    builder.setAltitudePresent(location.getAltitudePresent());
    builder.setBearingPresent(location.getBearingPresent());
    builder.setRevision(location.getRevision());
    builder.setBaseTimestamp(DateTime.getUnixMillisLong_impl(location.getBaseTimestamp_TZYpA4o()));
    builder.setBaseElapsedRealTimeNanos(DateTimeUtils.getMillisecondsLong_impl(location.getBaseElapsedRealtimeNanos_v1w6yZw()));
    builder.setLocationTimestamp(DateTime.getUnixMillisLong_impl(location.getLocationTimestamp_TZYpA4o()));
    builder.setIsLocationMocked(location.isLocationMocked());
    builder.setIsLocationOutsideGeoRegion(location.isLocationOutsideGeoRegion());
    builder.setIsDeviceRooted(location.isDeviceRooted());
    builder.setIsInBatterySaverMode(location.isInBatterySaverMode());
    builder.setLocationPowerMode(PowerModeUtils.toPowerModeString(location.getLocationPowerMode()));
    builder.setIsLastKnownLocation(location.isLastKnownLocation());
    builder.setDeviceId(location.getDeviceId());
    builder.setGeoRegionId(location.getGeoRegionId());
    // Protobuf string setters throw NullPointerException on null, so a missing provider is skipped
    // and the field keeps its default.
    if (location.getProvider() != null) {
      builder.setProvider(location.getProvider());
    }
    DriverLocationData build = builder.build();
    return build;
  }

  /**
   * Builds the message for the whole list, serializes it with toByteArray and returns the bytes as
   * one Base64 string; a receiver must Base64-decode it and then parse a DriverLocationDataList.
   */
  @Override
  @NotNull
  public String invoke(@NotNull List<Location> locations) {
    // flag 2 is Base64.NO_WRAP
    String encodeToString = Base64.encodeToString(buildLocationList(locations).toByteArray(), 2);
    return encodeToString;
  }
}
