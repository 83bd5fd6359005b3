package com.alvotia.core;

import java.util.List;

/**
 * Supplies Event7 records, with the caller choosing how many to request.
 */
public interface RecordSource {
    List<Event7> fetchRecords(int count);
}
