/*
 * Pairs a collection of cell snapshots with a timestamp. Equality and hash cover both, and a null
 * collection is allowed. RequestFactory turns an instance of this class into a state event
 * request.
 */
package com.alvotia.core;

import java.util.Collection;

public class TimestampedItems implements Marker {
    private Collection<CellInfoSnapshot> items;
    private long timestamp;
    
    public TimestampedItems(Collection<CellInfoSnapshot> items, long timestamp){
        this.items = items;
        this.timestamp = timestamp;
    }
    
    public Collection<CellInfoSnapshot> getItems(){
        return items;
    }
    
    public long getTimestamp(){
        return timestamp;
    }
    
    @Override
    public boolean equals(Object obj){
        if(this == obj){
            return true;
        }
        if(obj == null || getClass() != obj.getClass()){
            return false;
        }
        TimestampedItems other = (TimestampedItems)obj;
        if(this.timestamp != other.timestamp){
            return false;
        }
        // The items compare through the collection's own equals, and null matches only null.
        return this.items != null ? this.items.equals(other.items) : other.items == null;
    }
    
    @Override
    public int hashCode(){
        int result = items != null ? items.hashCode() : 0;
        return 31 * result + (int)(timestamp ^ (timestamp >>> 32));
    }
    
    @Override
    public String toString(){
        // Returns Object's default class-name-and-hash form, not the items or the timestamp.
        return super.toString();
    }
}
