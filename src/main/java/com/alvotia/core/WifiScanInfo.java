/*
 * Immutable value object for one Wi-Fi scan result: SSID, BSSID, capability string, signal level
 * and frequency, plus a timestamp, venue name and channel width that stay null when SdkUtils
 * reports them unavailable. fromScanResult chains the Builder's public static setters, which
 * forward to private instance setters. finish then calls the private build, which passes the
 * builder to the private constructor, and the constructor copies each field through static
 * getters. Equality and hashing cover all eight fields.
 */
package com.alvotia.core;

import android.net.wifi.ScanResult;

public class WifiScanInfo {
  /**
   * Taken from WifiSsidUtil.getSsid rather than read directly from the ScanResult field.
   */
  private final String ssid;
  private final String bssid;
  private final String capabilities;
  /**
   * Signal strength in dBm, as ScanResult reports it.
   */
  private final int level;
  /**
   * Channel frequency in MHz, as ScanResult reports it.
   */
  private final int frequency;
  private final CharSequence venueName;
  /**
   * ScanResult's timestamp, in microseconds since boot; null when SdkUtils.isTimestampAvailable is
   * false.
   */
  private final Long timestamp;
  /**
   * ScanResult's channel-width constant, not a width in MHz; it shares venueName's availability
   * check, so both are null together.
   */
  private final Integer channelWidth;

  /**
   * Private, so instances come only from Builder.build, reached through finish.
   */
  private WifiScanInfo(Builder builder) {
    ssid = Builder.getSsid(builder);
    bssid = Builder.getBssid(builder);
    capabilities = Builder.getCapabilities(builder);
    level = Builder.getLevel(builder);
    frequency = Builder.getFrequency(builder);
    venueName = Builder.getVenueName(builder);
    timestamp = Builder.getTimestamp(builder);
    channelWidth = Builder.getChannelWidth(builder);
  }

  public int getLevel() {
    return level;
  }

  public int getFrequency() {
    return frequency;
  }

  public String getBssid() {
    return bssid;
  }

  public Integer getChannelWidth() {
    return channelWidth;
  }

  public Long getTimestamp() {
    return timestamp;
  }

  public String getSsid() {
    return ssid;
  }

  public String getCapabilities() {
    return capabilities;
  }

  public CharSequence getVenueName() {
    return venueName;
  }

  /**
   * The cheap primitive comparisons run first. venueName uses CharSequence.equals, so a String and
   * a non-String sequence with the same text compare unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    WifiScanInfo that = (WifiScanInfo) o;

    if (level != that.level) return false;
    if (frequency != that.frequency) return false;
    if (ssid != null ? !ssid.equals(that.ssid) : that.ssid != null)
      return false;
    if (bssid != null ? !bssid.equals(that.bssid) : that.bssid != null)
      return false;
    if (capabilities != null ? !capabilities.equals(that.capabilities) : that.capabilities != null) return false;
    if (venueName != null ? !venueName.equals(that.venueName) : that.venueName != null)
      return false;
    if (timestamp != null ? !timestamp.equals(that.timestamp) : that.timestamp != null)
      return false;
    return channelWidth != null ? channelWidth.equals(that.channelWidth) : that.channelWidth == null;
  }

  /**
   * Null fields contribute 0. Example: all reference fields null, level -60, frequency 2412 gives
   * -60, then 31*-60+2412 = 552, then three more multiplications by 31 give 16444632.
   */
  @Override
  public int hashCode() {
    int result = ssid != null ? ssid.hashCode() : 0;
    result = 31 * result + (bssid != null ? bssid.hashCode() : 0);
    result = 31 * result + (capabilities != null ? capabilities.hashCode() : 0);
    result = 31 * result + level;
    result = 31 * result + frequency;
    result = 31 * result + (venueName != null ? venueName.hashCode() : 0);
    result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
    result = 31 * result + (channelWidth != null ? channelWidth.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Returns Object's default form of class name and hash, not the field values.
    return super.toString();
  }

  /**
   * Unset fields stay at their defaults, so level and frequency read 0 and the rest read null.
   */
  public static class Builder {
    private String ssid;
    private String bssid;
    private String capabilities;
    private int level;
    private int frequency;
    private CharSequence venueName;
    private Long timestamp;
    private Integer channelWidth;

    /**
     * These static getters are the only reads the outer constructor makes of the builder.
     */
    public static int getFrequency(Builder builder) {
      return builder.frequency;
    }

    public static int getLevel(Builder builder) {
      return builder.level;
    }

    public static String getBssid(Builder builder) {
      return builder.bssid;
    }

    public static String getSsid(Builder builder) {
      return builder.ssid;
    }

    public static Long getTimestamp(Builder builder) {
      return builder.timestamp;
    }

    public static CharSequence getVenueName(Builder builder) {
      return builder.venueName;
    }

    public static String getCapabilities(Builder builder) {
      return builder.capabilities;
    }

    public static Integer getChannelWidth(Builder builder) {
      return builder.channelWidth;
    }

    /**
     * Public route to the private build, which lets code outside the class finish a builder.
     */
    public static WifiScanInfo finish(Builder builder) {
      return builder.build();
    }

    /**
     * Each static setter returns the same builder it received, so fromScanResult can nest calls
     * instead of chaining them.
     */
    public static Builder setBssid(Builder builder, String bssid) {
      return builder.setBssid(bssid);
    }

    public static Builder setSsid(Builder builder, String ssid) {
      return builder.setSsid(ssid);
    }

    public static Builder setCapabilities(Builder builder, String capabilities) {
      return builder.setCapabilities(capabilities);
    }

    public static Builder setLevel(Builder builder, int level) {
      return builder.setLevel(level);
    }

    public static Builder setFrequency(Builder builder, int frequency) {
      return builder.setFrequency(frequency);
    }

    public static Builder setTimestamp(Builder builder, Long timestamp) {
      return builder.setTimestamp(timestamp);
    }

    public static Builder setVenueName(Builder builder, CharSequence venueName) {
      return builder.setVenueName(venueName);
    }

    public static Builder setChannelWidth(Builder builder, Integer channelWidth) {
      return builder.setChannelWidth(channelWidth);
    }

    private Builder setBssid(String bssid) {
      this.bssid = bssid;
      return this;
    }

    private Builder setSsid(String ssid) {
      this.ssid = ssid;
      return this;
    }

    private Builder setCapabilities(String capabilities) {
      this.capabilities = capabilities;
      return this;
    }

    private Builder setLevel(int level) {
      this.level = level;
      return this;
    }

    private Builder setFrequency(int frequency) {
      this.frequency = frequency;
      return this;
    }

    private Builder setVenueName(CharSequence venueName) {
      this.venueName = venueName;
      return this;
    }

    private Builder setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    private Builder setChannelWidth(Integer channelWidth) {
      this.channelWidth = channelWidth;
      return this;
    }

    private WifiScanInfo build() {
      return new WifiScanInfo(this);
    }
  }

  /**
   * The nesting is evaluated innermost first, so the SSID is set first and the channel width last
   * before finish. The primitive timestamp and channel width are boxed so the null branch of each
   * ternary fits the Long and Integer fields.
   */
  public static WifiScanInfo fromScanResult(ScanResult scanResult) {
    return Builder.finish(
      Builder.setChannelWidth(
        Builder.setVenueName(
          Builder.setTimestamp(
            Builder.setFrequency(
              Builder.setLevel(
                Builder.setCapabilities(
                  Builder.setBssid(
                    Builder.setSsid(new Builder(), WifiSsidUtil.getSsid(scanResult)),
                    scanResult.BSSID
                  ),
                  scanResult.capabilities
                ),
                scanResult.level
              ),
              scanResult.frequency
            ),
            SdkUtils.isTimestampAvailable() ? scanResult.timestamp : null
          ),
          SdkUtils.isVenueInfoAvailable() ? scanResult.venueName : null
        ),
        SdkUtils.isVenueInfoAvailable() ? scanResult.channelWidth : null
      )
    );
  }
}
