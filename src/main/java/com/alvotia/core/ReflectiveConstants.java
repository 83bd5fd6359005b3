/*
 * Reads String constants by reflection. Each getter looks up the public static field named by the
 * matching Things constant, on the class named by Things.CLASS_NAME. The lookup repeats on every
 * call, with no caching.
 */
package com.alvotia.core;

public class ReflectiveConstants {

    public String getConstantOne() {
        return lookupConstant(Things.CONSTANT_ONE);
    }

    public String getConstantTwo() {
        return lookupConstant(Things.CONSTANT_TWO);
    }

    public String getConstantThree() {
        return lookupConstant(Things.CONSTANT_THREE);
    }

    public String getConstantFour() { return lookupConstant(Things.CONSTANT_FOUR); }

    public String getConstantFive() {
        return lookupConstant(Things.CONSTANT_FIVE);
    }

    public String getConstantSix() {
        return lookupConstant(Things.CONSTANT_SIX);
    }

    public String getConstantSeven() {
        return lookupConstant(Things.CONSTANT_SEVEN);
    }

    public String getConstantEight() {
        return lookupConstant(Things.CONSTANT_EIGHT);
    }

    public String getConstantNine() {
        return lookupConstant(Things.CONSTANT_NINE);
    }

    public String getConstantTen() {
        return lookupConstant(Things.CONSTANT_TEN);
    }

    public String getConstantEleven() {
        return lookupConstant(Things.CONSTANT_ELEVEN);
    }

    /**
     * Any Throwable turns into null, so every getter can return null. Examples include a missing
     * class or field, an instance field read with a null target, or a non-String value.
     */
    private String lookupConstant(String title) {
        try {
            return (String) Class.forName(Things.CLASS_NAME).getField(title).get(null);
        } catch (Throwable e) {
            return null;
        }
    }
}
