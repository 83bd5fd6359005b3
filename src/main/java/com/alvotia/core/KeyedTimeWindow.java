/*
 * Holds a key with a start and an end time. Equality and hash use all three values, and only the
 * end can change after construction.
 */
package com.alvotia.core;

public class KeyedTimeWindow implements Marker {
    private String key;
    private long start;
    private long end;
    
    public KeyedTimeWindow(String key, long start, long end){
        this.key = key;
        this.start = start;
        this.end = end;
    }
    
    public long getEnd(){
        return end;
    }
    
    public long getStart(){
        return start;
    }
    
    public String getKey(){
        return key;
    }
    
    /**
     * The key must be non-null for equals and hashCode. Both methods include end, so calling
     * setEnd on an instance stored in a hash set or used as a map key breaks lookups.
     */
    @Override
    public boolean equals(Object obj){
        if(this == obj){
            return true;
        }
        if(obj == null || getClass() != obj.getClass()){
            return false;
        }
        KeyedTimeWindow other = (KeyedTimeWindow)obj;
        if(this.start != other.start){
            return false;
        }
        if(this.end != other.end){
            return false;
        }
        return this.key.equals(other.key);
    }
    
    @Override
    public int hashCode(){
        int result = key.hashCode();
        // Each long is folded into an int by XORing its high and low 32 bits.
        result = 31 * result + (int)(start ^ (start >>> 32));
        return 31 * result + (int)(end ^ (end >>> 32));
    }
    
    public void setEnd(long end){
        this.end = end;
    }
}
