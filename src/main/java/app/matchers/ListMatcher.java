/*
 * Quantified comparisons between a list of Doubles from a.cast() and a single value or second list
 * from b.cast(). Under "all_of" the first failing element returns false, while "any_of" or a true
 * dflt returns true on the first passing element; a finished loop gives true only for "all_of", so
 * an empty list passes all_of and fails otherwise. op must be non-null, since each method calls
 * op.equals.
 */
package app.matchers;

import evaluator.TypedValue2;

import java.util.ArrayList;

public class ListMatcher<T extends Comparable<T> & TypedValue2> extends BaseMatcher {

    /**
     * An element counts when b1 <= d < b2. Example: a=[1,5,9], b1=2, b2=9: any_of returns true at
     * 5, all_of returns false at 1, and 9 falls outside because the upper bound is exclusive.
     */
    public boolean between(T a, T b1, T b2, String op, boolean dflt) {
        ArrayList<Double> arrayList = (ArrayList<Double>) a.cast();
        Double b1_ = (Double) b1.cast();
        Double b2_ = (Double) b2.cast();

        for (Double d : arrayList) {
            boolean greaterThan = d >= b1_;
            boolean lessThan = d < b2_;
            if (greaterThan && lessThan) {
                // if anything matches and we are looking any, match
                if (op.equals("any_of") || dflt) {
                    return true;
                }
            }
            else {
                if (op.equals("all_of")) {
                    // if this element doesn't match and we are looking for everything
                    return false;
                }
            }
        }

        // if everything matched and we were looking for that
        if (op.equals("all_of")) {
            return true;
        }

        // nothing matched
        return false;
    }

    public boolean equals(T a, T b, String op, boolean dflt) {
        ArrayList<Double> arrayList = (ArrayList<Double>) a.cast();
        Double d = (Double) b.cast();

        // Uses Double.equals, so 0.0 and -0.0 differ and NaN equals NaN, unlike the unboxed
        // comparisons in the other methods.
        for (Double e : arrayList) {
            if (!e.equals(d) && op.equals("all_of")) {
                return false;
            }
            else if (e.equals(d) && (op.equals("any_of") || dflt)) {
                return true;
            }
        }

        return op.equals("all_of");
    }

    public boolean greaterThan(T a, T b, String op, boolean dflt) {
        ArrayList<Double> arrayList = (ArrayList<Double>) a.cast();
        Double d = (Double) b.cast();

        for (Double e : arrayList) {
            if (e <= d && op.equals("all_of")) {
                return false;
            }
            else if (e > d && (op.equals("any_of") || dflt)) {
                return true;
            }
        }

        return op.equals("all_of");
    }

    /**
     * Set-style check of a against the list in b: all_of needs every element of a present in b,
     * any_of or dflt needs at least one shared element, and any other op gives false.
     */
    public boolean inTheFollowing(T a, T b, String op, boolean dflt) {
        ArrayList<Double> arrayList1 = (ArrayList<Double>) a.cast();
        ArrayList<Double> arrayList2 = (ArrayList<Double>) b.cast();

        if (op.equals("all_of")) {
            return arrayList2.containsAll(arrayList1);
        }

        if (op.equals("any_of") || dflt) {
            for (Double e : arrayList1) {
                if (arrayList2.contains(e)) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean lessThan(T a, T b, String op, boolean dflt) {
        ArrayList<Double> arrayList = (ArrayList<Double>) a.cast();
        Double d = (Double) b.cast();

        for (Double e : arrayList) {
            if (e >= d && op.equals("all_of")) {
                return false;
            }
            else if (e < d && (op.equals("any_of") || dflt)) {
                return true;
            }
        }

        return op.equals("all_of");
    }
}
