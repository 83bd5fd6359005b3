/*
 * Captures one cell's radio type, identity (cell id, area code, MCC, MNC) and signal strength in
 * dBm from GSM, WCDMA or LTE cell info, or through setters when built empty. Each platform
 * constructor copies the identity and signal only when its SdkUtils check passes, so otherwise
 * every value except radioType stays 0. isValid rejects such partial or unavailable readings.
 * equals and hashCode use all six fields, so identical readings compare equal and hash alike.
 */
package com.alvotia.core;

import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CellInfoSnapshot {
    /**
     * Radio type codes are GSM 1, LTE 2, WCDMA 3; they do not follow network-generation order.
     */
    public static final int TYPE_GSM = 1;
    public static final int TYPE_WCDMA = 3;
    public static final int TYPE_LTE = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface CellInfoMarker {
    }

    /**
     * Holds one of the TYPE_ constants; each platform constructor sets it even when the identity
     * fields are skipped.
     */
    private int radioType;
    private int mnc;
    private int areaCode;
    private int mcc;
    private int signalDbm;
    private int cellId;

    /**
     * WCDMA uses CID and LAC; this constructor is gated on SdkUtils.isAlwaysEnabledE, while the
     * LTE and GSM ones use isAlwaysEnabledA.
     */
    public CellInfoSnapshot(CellInfoWcdma ci) {
        this.radioType = TYPE_WCDMA;
        if (SdkUtils.isAlwaysEnabledE()) {
            CellIdentityWcdma identityWcdma = ci.getCellIdentity();
            CellSignalStrengthWcdma cellSignalStrengthWcdma = ci.getCellSignalStrength();
            this.cellId = identityWcdma.getCid();
            this.areaCode = identityWcdma.getLac();
            this.signalDbm = cellSignalStrengthWcdma.getDbm();
            this.mcc = identityWcdma.getMcc();
            this.mnc = identityWcdma.getMnc();
        }
    }

    /**
     * For LTE the cell identity from getCi fills cellId and the tracking area code fills areaCode.
     */
    public CellInfoSnapshot(CellInfoLte ci) {
        this.radioType = TYPE_LTE;
        if (SdkUtils.isAlwaysEnabledA()) {
            CellIdentityLte identityLte = ci.getCellIdentity();
            CellSignalStrengthLte cellSignalStrengthLte = ci.getCellSignalStrength();
            this.cellId = identityLte.getCi();
            this.areaCode = identityLte.getTac();
            this.signalDbm = cellSignalStrengthLte.getDbm();
            this.mcc = identityLte.getMcc();
            this.mnc = identityLte.getMnc();
        }
    }

    public CellInfoSnapshot(CellInfoGsm ci) {
        this.radioType = TYPE_GSM;
        if (SdkUtils.isAlwaysEnabledA()) {
            CellIdentityGsm identityGsm = ci.getCellIdentity();
            CellSignalStrengthGsm cellSignalStrengthGsm = ci.getCellSignalStrength();
            this.cellId = identityGsm.getCid();
            this.areaCode = identityGsm.getLac();
            this.signalDbm = cellSignalStrengthGsm.getDbm();
            this.mcc = identityGsm.getMcc();
            this.mnc = identityGsm.getMnc();
        }
    }

    /**
     * Leaves every field 0, including radioType, so the snapshot stays invalid until setters fill
     * it.
     */
    public CellInfoSnapshot() {

    }

    public int getRadioType() {
        return radioType;
    }

    public void setRadioType(int type) {
        radioType = type;
    }

    public int getMnc() {
        return mnc;
    }

    public void setMnc(int mnc) {
        this.mnc = mnc;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public int getMcc() {
        return mcc;
    }

    public void setMcc(int mcc) {
        this.mcc = mcc;
    }

    public boolean isValid() {
        // Rejects Integer.MAX_VALUE and 0 for cell id and area code, MCC or MNC outside 1..999,
        // and dBm outside -150..-1. Example: cid 12345, lac 678, mcc 310, mnc 260, dbm -95 is
        // valid; the same reading with dbm 0 or mnc 0 is not, and a snapshot whose gated
        // constructor skipped the copy fails on cellId 0.
        return cellId != Integer.MAX_VALUE && cellId != 0 &&
            areaCode != Integer.MAX_VALUE && areaCode != 0 &&
            mcc > 0 && mcc <= 999 && mnc > 0 && mnc <= 999 &&
            signalDbm >= -150 && signalDbm < 0;
    }

    public int getSignalDbm() {
        return signalDbm;
    }

    public void setSignalDbm(int signalDbm) {
        this.signalDbm = signalDbm;
    }

    public int getCellId() {
        return cellId;
    }

    public void setCellId(int cellId) {
        this.cellId = cellId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CellInfoSnapshot that = (CellInfoSnapshot) o;

        if (radioType != that.radioType) return false;
        if (cellId != that.cellId) return false;
        if (areaCode != that.areaCode) return false;
        if (signalDbm != that.signalDbm) return false;
        if (mcc != that.mcc) return false;
        return mnc == that.mnc;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals checks them, so equal
        // snapshots always produce the same hash.
        int result = radioType;
        result = 31 * result + cellId;
        result = 31 * result + areaCode;
        result = 31 * result + signalDbm;
        result = 31 * result + mcc;
        result = 31 * result + mnc;
        return result;
    }

    @Override
    public String toString() {
        // Falls back to Object's class-name-and-hash form; no field values appear in it.
        return super.toString();
    }
}
