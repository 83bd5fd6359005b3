/*
 * Holds two strings and an optional Boolean that never change after construction. equals and
 * hashCode both work over all three fields, so equal records hash alike.
 */
package com.alvotia.core;

public class IdentityRecord2 {

    private final String primaryValue;
    private final String secondaryValue;
    private final Boolean flag;

    public IdentityRecord2(String primaryValue, String secondaryValue, Boolean flag) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.flag = flag;
    }

    /**
     * The single-value form leaves the secondary value and the flag null, which equals matches
     * only against other nulls.
     */
    public IdentityRecord2(String primaryValue) {
        this.primaryValue = primaryValue;
        this.secondaryValue = null;
        this.flag = null;
    }

    public String getSecondaryValue() {
        return this.secondaryValue;
    }

    public Boolean getFlag() {
        return flag;
    }

    public String getPrimaryValue() {
        return primaryValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        IdentityRecord2 metadata = (IdentityRecord2) obj;

        // A null-safe comparison: two nulls are equal, and null against non-null is not.
        if (primaryValue != null ? !primaryValue.equals(metadata.primaryValue) : metadata.primaryValue != null) {
            return false;
        }
        if (secondaryValue != null ? !secondaryValue.equals(metadata.secondaryValue) : metadata.secondaryValue != null) {
            return false;
        }
        return flag != null ? flag.equals(metadata.flag) : metadata.flag == null;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with a multiplier of 31, using 0 for null, over the same
        // fields that equals compares.
        int result = primaryValue != null ? primaryValue.hashCode() : 0;
        result = 31 * result + (secondaryValue != null ? secondaryValue.hashCode() : 0);
        result = 31 * result + (flag != null ? flag.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Gives Object's class-name-and-hash form, not the field values.
        return super.toString();
    }
}
