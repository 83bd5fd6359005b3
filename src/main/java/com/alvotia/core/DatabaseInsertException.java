/*
 * ApiException that names the table whose insert failed. getMessage builds its text from
 * tableName, and equals and hashCode compare only that name.
 */
package com.alvotia.core;

public class DatabaseInsertException extends ApiException {

    private final String tableName;

    public DatabaseInsertException(String tableName) {
        this.tableName = tableName;
    }

    public String getTableName() {
        return tableName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DatabaseInsertException that = (DatabaseInsertException) o;

        // Null-safe: two instances with null table names are equal, and hashCode gives such an
        // instance 0.
        return tableName != null ? tableName.equals(that.tableName) : that.tableName == null;
    }

    @Override
    public String getMessage() {
        return "Database error while inserting in table: " + tableName;
    }

    @Override
    public int hashCode() {
        return tableName != null ? tableName.hashCode() : 0;
    }
}
