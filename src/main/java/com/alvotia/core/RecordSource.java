package com.alvotia.core;

import java.util.List;

/**
 * Supplies SessionRecord2 records, with the caller choosing how many to request.
 */
public interface RecordSource {
    List<SessionRecord2> fetchRecords(int count);
}
