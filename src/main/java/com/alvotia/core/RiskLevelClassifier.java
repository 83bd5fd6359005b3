/*
 * Reduces a collection of cell snapshots to a level of 0, 1 or 2 from the strongest signal. That
 * signal is tested against the high range before the medium range.
 */
package com.alvotia.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RiskLevelClassifier {
    private final IntRange2 highThreshold;
    private final IntRange2 mediumThreshold;
    
    public RiskLevelClassifier(IntRange2 highThreshold, IntRange2 mediumThreshold){
        this.highThreshold = highThreshold;
        this.mediumThreshold = mediumThreshold;
    }
    
    public int classify(Collection<CellInfoSnapshot> cellList){
        // Null or empty input gives 0.
        if(cellList == null || cellList.isEmpty()){
            return 0;
        }
        final List<CellInfoSnapshot> sorted = new ArrayList(cellList);
        Collections.sort(sorted, new Comparator<CellInfoSnapshot>(){
            @Override
            public int compare(CellInfoSnapshot a, CellInfoSnapshot b){
                // Sorts in descending order of dBm, so -70 comes before -95 and the strongest cell
                // ends up first.
                return b.getSignalDbm() - a.getSignalDbm();
            }
        });
        final CellInfoSnapshot strongest = sorted.get(0);
        // Example: a strongest cell at -70 that falls in the high range gives 2, even if the
        // medium range also contains -70. A value outside both ranges gives 0.
        return highThreshold.contains(strongest.getSignalDbm()) ? 2 :
               (mediumThreshold.contains(strongest.getSignalDbm()) ? 1 : 0);
    }
}
