/*
 * A Builder assembles this holder, which has no setters: a level, an EntryBatch listener, an
 * ActivityBatch listener and a collection of GeofenceData. The builder's static getters feed the
 * private constructor. equals and hashCode cover all four fields with null-safe checks.
 */
package com.alvotia.core;

import java.util.Collection;

public class LeveledResult implements Marker {
    private Listener<EntryBatch> primary;
    private int level;
    private Listener<ActivityBatch> secondary;
    private Collection<GeofenceData> entries;
    
    public static class Builder {
        private Listener<EntryBatch> primary;
        private int level;
        private Listener<ActivityBatch> secondary;
        private Collection<GeofenceData> entries;
        
        /**
         * These static accessors return raw types. The private constructor assigns their results
         * back to the generic fields without a type check.
         */
        public static Collection getEntries(Builder builder){
            return builder.entries;
        }
        
        public static int getLevel(Builder builder){
            return builder.level;
        }
        
        public static Listener getSecondary(Builder builder){
            return builder.secondary;
        }
        
        public static Listener getPrimary(Builder builder){
            return builder.primary;
        }
        
        /**
         * Builder fields left unset become null in the result, and level defaults to 0.
         */
        public LeveledResult build(){
            return new LeveledResult(this);
        }
        
        public Builder setPrimary(Listener<EntryBatch> primary){
            this.primary = primary;
            return this;
        }
        
        public Builder setLevel(int level){
            this.level = level;
            return this;
        }
        
        public Builder setSecondary(Listener<ActivityBatch> secondary){
            this.secondary = secondary;
            return this;
        }
        
        public Builder setEntries(Collection<GeofenceData> entries){
            this.entries = entries;
            return this;
        }
    }
    
    private LeveledResult(Builder builder){
        this.level = builder.getLevel(builder);
        this.primary = builder.getPrimary(builder);
        this.secondary = builder.getSecondary(builder);
        // The collection is stored by reference, so changes the caller later makes to it show
        // through getEntries.
        this.entries = builder.getEntries(builder);
    }
    
    public Listener<EntryBatch> getPrimary(){
        return primary;
    }
    
    public int getLevel(){
        return level;
    }
    
    public Listener<ActivityBatch> getSecondary(){
        return secondary;
    }
    
    public Collection<GeofenceData> getEntries(){
        return entries;
    }
    
    @Override
    public boolean equals(Object obj){
        if(this == obj){
            return true;
        }
        if(obj == null || getClass() != obj.getClass()){
            return false;
        }
        LeveledResult other = (LeveledResult)obj;
        // Level is compared first. The listeners and the collection then compare through their own
        // equals, and a null field matches only null.
        if(this.level != other.level){
            return false;
        }
        if(primary != null ? !primary.equals(other.primary) : other.primary != null){
            return false;
        }
        if(secondary != null ? !secondary.equals(other.secondary) : other.secondary != null){
            return false;
        }
        return this.entries != null ? this.entries.equals(other.entries) : other.entries == null;
    }
    
    @Override
    public int hashCode(){
        // Combines the fields in the order level, primary, secondary, entries with multiplier 31,
        // and uses 0 for each null field.
        int result = level;
        result = 31 * result + (primary != null ? primary.hashCode() : 0);
        result = 31 * result + (secondary != null ? secondary.hashCode() : 0);
        return 31 * result + (entries != null ? entries.hashCode() : 0);
    }
    
    @Override
    public String toString(){
        // Returns Object's default class-name-and-hash form, not the field values.
        return super.toString();
    }
}
