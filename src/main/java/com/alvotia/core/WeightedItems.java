/*
 * Holds an integer weight with a collection of GeofenceData. Both are set at construction and
 * exposed only through getters.
 */
package com.alvotia.core;

import java.util.Collection;

public class WeightedItems implements Marker {
    private int weight;
    private Collection<GeofenceData> items;
    
    public WeightedItems(int weight, Collection<GeofenceData> items){
        this.weight = weight;
        this.items = items;
    }
    
    public int getWeight(){
        return weight;
    }
    
    public Collection<GeofenceData> getItems(){
        return items;
    }
}
