package com.alvotia.core;

/**
 * This class represents every possible level of risk as computed in the SDK. These levels are:
 * Low, Medium and High.
 */
public class RiskLevel implements Marker {

    private final int level;

    /**
     * Level 1 maps to HIGH and -1 to LOW. Any other value, including 0, maps to MEDIUM.
     */
    public RiskLevel(int level) {
        this.level = level;
    }

    private String levelName() {
        switch (this.level) {
            case 1:
                return "HIGH";
            case -1:
                return "LOW";
            default:
                return "MEDIUM";
        }
    }

    public int getLevel() {
        return level;
    }

    /**
     * Equality and hash use only the level, so two instances with the same level are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || this.getClass() != obj.getClass()) return false;

        RiskLevel assessment = (RiskLevel) obj;

        return this.level == assessment.level;
    }

    @Override
    public int hashCode() {
        return this.level;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
