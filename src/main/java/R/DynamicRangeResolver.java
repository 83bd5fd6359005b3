/*
 * Collects the dynamic range of every use-case config in a set and folds them, in the set's
 * iteration order, into one DynamicRange. Encoding and bit depth are merged separately by their
 * own pairwise rules. The result is null when the set is empty or when any pair cannot be
 * combined.
 */
package R;

import androidx.camera.core.DynamicRange;

import androidx.camera.core.impl.UseCaseConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DynamicRangeResolver {

    /**
     * Starts from the first element's encoding and bit depth. Each later element is merged into
     * that running pair.
     */
    private static DynamicRange mergeDynamicRanges(List<DynamicRange> dynamicRanges) {
        if (dynamicRanges.isEmpty()) {

            return null;
        }

        DynamicRange firstDynamicRange = dynamicRanges.get(0);
        Integer mergedEncoding = firstDynamicRange.getEncoding();
        Integer mergedBitDepth = firstDynamicRange.getBitDepth();



        // The fold runs pairwise from the second element. For example, encodings 2, 3, 0 give 3
        // and then 3, while bit depths 0, 10, 8 give 10 and then null, so the whole merge returns
        // null.
        for (int i = 1; i < dynamicRanges.size(); ++i) {
            DynamicRange dynamicRange = dynamicRanges.get(i);


            mergedEncoding = mergeEncoding(mergedEncoding, dynamicRange.getEncoding());
            mergedBitDepth = mergeBitDepth(mergedBitDepth, dynamicRange.getBitDepth());


            // Returning here is required, because the next merge call would invoke equals on the
            // null and throw.
            if (mergedEncoding == null || mergedBitDepth == null) {

                return null;
            }
        }



        return new DynamicRange(mergedEncoding, mergedBitDepth);
    }


    // 0 yields to the other value; 2 yields to any value other than 1; otherwise both must match
    private static Integer mergeEncoding(Integer a,
                                         Integer b) {

        if (a.equals(0)) {
            return b;
        }

        if (b.equals(0)) {
            return a;
        }

        if (a.equals(2)
                && !b.equals(1)) {

            return b;
        }

        if (b.equals(2)
                && !a.equals(1)) {

            return a;
        }

        if (!a.equals(b)) {

            return null;
        }

        return a;
    }

    // 0 yields to the other value; otherwise both must match
    private static Integer mergeBitDepth(Integer a,
                                         Integer b) {

        if (a.equals(0)) {
            return b;
        }

        if (b.equals(0)) {
            return a;
        }

        if (!a.equals(b)) {

            return null;
        }

        return a;
    }


    /**
     * An empty set yields null. A single config yields a new DynamicRange with that config's
     * encoding and bit depth.
     */
    public static DynamicRange resolveDynamicRange(Set<UseCaseConfig<?>> surfaceConfigs) {
        List<DynamicRange> dynamicRanges = new ArrayList<>();

        for (UseCaseConfig<?> surfaceConfig : surfaceConfigs) {
            DynamicRange dynamicRange = surfaceConfig.getDynamicRange();
            dynamicRanges.add(dynamicRange);
        }


        DynamicRange resolved = mergeDynamicRanges(dynamicRanges);

        return resolved;
    }
}
