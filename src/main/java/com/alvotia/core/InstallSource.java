/*
 * Holds the install origin of a package: the installing package, the initiating package and, on
 * Android 13 and later, the platform's package source value. from converts an InstallSourceInfo
 * into this type. equals and hashCode use all three fields and treat null as a value of its own,
 * so two instances are equal only when every field matches.
 */
package com.alvotia.core;

import android.content.pm.InstallSourceInfo;

public class InstallSource {
    public String installingPackage;
    public String initiatingPackage;
    public Integer packageSource;
    /**
     * Leaves initiatingPackage and packageSource null. equals treats null as different from any
     * non-null value.
     */
    public InstallSource(String installingPackage) {
        this.installingPackage = installingPackage;
    }
    public static InstallSource from(InstallSourceInfo installSourceInfo) {
        if (null == installSourceInfo) {
            return null;
        }

        Integer tmpSource = null;

        // getPackageSource exists only from API 33, so on earlier releases packageSource stays
        // null and the method is never called.
        if (SdkUtils.isAndroid13OrLater()) {
            tmpSource = installSourceInfo.getPackageSource();
        }

        return new InstallSource(
                installSourceInfo.getInstallingPackageName(),
                installSourceInfo.getInitiatingPackageName(),
                tmpSource);
    }

    public InstallSource(String installingPackage, String initiatingPackage, Integer packageSource) {
        this.installingPackage = installingPackage;
        this.initiatingPackage = initiatingPackage;
        this.packageSource = packageSource;
    }

    public Integer getPackageSource() {
        return packageSource;
    }

    public String getInstallingPackageName() {
        return installingPackage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InstallSource that = (InstallSource) o;

        if (installingPackage != null ? !installingPackage.equals(that.installingPackage) : that.installingPackage != null)
            return false;
        if (initiatingPackage != null ? !initiatingPackage.equals(that.initiatingPackage) : that.initiatingPackage != null)
            return false;
        return packageSource != null ? packageSource.equals(that.packageSource) : that.packageSource == null;
    }

    @Override
    public int hashCode() {
        int result = installingPackage != null ? installingPackage.hashCode() : 0;
        result = 31 * result + (initiatingPackage != null ? initiatingPackage.hashCode() : 0);
        result = 31 * result + (packageSource != null ? packageSource.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Returns Object's default class-name-and-hash form, not the field values.
        return super.toString();
    }



    public String getInitiatingPackageName() {
        return initiatingPackage;
    }
}
