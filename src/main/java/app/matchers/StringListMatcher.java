/*
 * String counterpart of the list quantifiers: each method walks a list of Strings from a.cast(),
 * tests every entry against b.cast(), and returns at the first entry that decides the outcome.
 * "all_of" fails on the first miss, "any_of" or a true dflt succeeds on the first hit, and a
 * finished loop yields true only for "all_of". Putting the constant first lets a null op through;
 * it then matches neither quantifier and only dflt can produce true.
 */
package app.matchers;

import evaluator.TypedValue2;

import java.util.ArrayList;

public class StringListMatcher<T extends TypedValue2> extends BaseMatcher {


    public boolean contains(T a, T b, String op, boolean dflt) {
        ArrayList<String> arrayList = (ArrayList<String>) a.cast();
        // contains, startsWith and endsWith compare against obj.toString(). Example:
        // a=["alpha","beta"], b="ta": any_of returns true at "beta", all_of returns false at
        // "alpha".
        Object obj = b.cast();

        for (String s : arrayList) {
            if (!s.contains(obj.toString()) && "all_of".equals(op)) {
                return false;
            }
            else if (s.contains(obj.toString()) && ("any_of".equals(op) || dflt)) {
                return true;
            }
        }

        return "all_of".equals(op);
    }

    public boolean endsWith(T a, T b, String op, boolean dflt) {
        ArrayList<String> arrayList = (ArrayList<String>) a.cast();
        Object obj = b.cast();

        for (String s : arrayList) {
            if (!s.endsWith(obj.toString()) && "all_of".equals(op)) {
                return false;
            }
            else if (s.endsWith(obj.toString())
                    && ("any_of".equals(op) || dflt)) {
                return true;
            }
        }

        return "all_of".equals(op);
    }

    public boolean equals(T a, T b, String op, boolean dflt) {
        ArrayList<String> arrayList = (ArrayList<String>) a.cast();
        Object obj = b.cast();

        for (String s : arrayList) {
            // Compares with obj itself rather than its string form, so only a String equal to the
            // entry matches.
            if (!s.equals(obj) && "all_of".equals(op)) {
                return false;
            }
            else if (s.equals(obj) && ("any_of".equals(op) || dflt)) {
                return true;
            }
        }

        return "all_of".equals(op);
    }

    public boolean inTheFollowing(T a, T b, String op, boolean dflt) {
        ArrayList<String> arrayList1 = (ArrayList<String>) a.cast();
        ArrayList<String> arrayList2 = (ArrayList<String>) b.cast();

        if ("all_of".equals(op)) {
            return arrayList2.containsAll(arrayList1);
        }

        if ("any_of".equals(op) || dflt) {
            for (String s : arrayList1) {
                if (arrayList2.contains(s)) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean startsWith(T a, T b, String op, boolean dflt) {
        ArrayList<String> arrayList = (ArrayList<String>) a.cast();
        Object obj = b.cast();

        for (String s : arrayList) {
            if (!s.startsWith(obj.toString()) && "all_of".equals(op)) {
                return false;
            }
            else if (s.startsWith(obj.toString())
                    && ("any_of".equals(op) || dflt)) {
                return true;
            }
        }

        return "all_of".equals(op);
    }
}
