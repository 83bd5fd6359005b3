/*
 * Holds the year, month and day values that have earnings data, read from and written to a JSON
 * "periods" object by Jackson. The constructor first prunes months with no days and years with no
 * months. It then turns what remains into a cached list of midnight DateTime values. The year,
 * month and day getters read the pruned map, while isEmpty and the next and previous date lookups
 * read the cached list; both come from the same pruned map.
 */
package com.zenrevan.android.driverapp.ui.earnings;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * This class represent all the periods(day, month, year) for which earnings data is available.
 */
public class AvailablePeriods {

  static final String TAG = "ZenreVanLog." + AvailablePeriods.class.getSimpleName();

  // Mapping of Year -> Month -> Days
  private final Map<Integer, Map<Integer, List<Integer>>> availablePeriods;
  // cache of available dates, oldest first
  private final List<DateTime> availableDates;

  @JsonCreator
  public AvailablePeriods(@JsonProperty("periods") Map<Integer, Map<Integer, List<Integer>>> availablePeriods) {
    // Pruning must come first, because flattenDates and getMinDate expect every remaining year to
    // have a month and every month to have a day.
    this.availablePeriods = removeEmptyPeriods(availablePeriods);
    this.availableDates = flattenDates(this.availablePeriods);
  }

  // drops months without days and years without months
  private Map<Integer, Map<Integer, List<Integer>>> removeEmptyPeriods(Map<Integer, Map<Integer, List<Integer>>> availablePeriods) {
    return Stream.a(availablePeriods)
        .b(yearEntry -> {
          // A year with a null month map gives null for its entry.
          Map<Integer, List<Integer>> monthsDict = yearEntry.getValue();
          if (monthsDict == null) {
            return null;
          }
          Map<Integer, List<Integer>> validMonths = Stream.a(monthsDict).c(monthDay -> {
            final List<Integer> days = monthDay.getValue();
            // A month is kept only when its day list is non-null and non-empty. For example, {3:
            // [], 4: [1, 8]} keeps only month 4; if no month is left, the year gives null as well.
            return days != null && !days.isEmpty();
          }).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
          if (validMonths.isEmpty()) {
            return null;
          }
          // Replaces the year's months with the filtered map before the entry is collected.
          yearEntry.setValue(validMonths);
          return yearEntry;
        })
        .g()
        .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
  }

  /**
   * Builds one DateTime per (year, month, day) at hour 0 and minute 0 through the nested lambdas,
   * joins the per-month and per-year results with DateListFlattener and DateStreamFlattener, and
   * uses DateTime::compareTo for ordering. A day that does not exist in its month, such as 30 in
   * month 2, makes the DateTime constructor throw, so the whole object fails to build.
   */
  private List<DateTime> flattenDates(Map<Integer, Map<Integer, List<Integer>>> availablePeriods) {
    return Stream.a(availablePeriods.entrySet())
        .b(yearEntry -> {
          final Integer year = yearEntry.getKey();
          return Stream.a(yearEntry.getValue().entrySet())
              .b(monthEntry -> {
                final Integer month = monthEntry.getKey();
                return Stream.a(monthEntry.getValue())
                    .b(day -> new DateTime(year, month, day, 0, 0));
              })
              .a(DateListFlattener.INSTANCE);
        })
        .a(DateStreamFlattener.INSTANCE)
        .c(DateTime::compareTo)
        .f();
  }

  @JsonIgnore
  static AvailablePeriods getDummy() {
    // Fixed sample data covering days in months 1 to 4 of 2017 and months 11 and 12 of 2016. It
    // goes through the real constructor, so it is pruned like parsed data.
    Map<Integer, Map<Integer, List<Integer>>> availablePeriods = new HashMap<>();
    Map<Integer, List<Integer>> availableMonths1 = new HashMap<>();
    availableMonths1.put(4, Arrays.asList(1, 8, 12));
    availableMonths1.put(3, Arrays.asList(1, 8, 15, 22));
    availableMonths1.put(2, Arrays.asList(1, 8, 15, 22));
    availableMonths1.put(1, Arrays.asList(1, 8, 15, 22));
    availablePeriods.put(2017, availableMonths1);

    Map<Integer, List<Integer>> availableMonth2 = new HashMap<>();
    availableMonth2.put(12, Arrays.asList(1, 8, 15, 22));
    availableMonth2.put(11, Arrays.asList(15, 22));
    availablePeriods.put(2016, availableMonth2);

    return new AvailablePeriods(availablePeriods);
  }

  /**
   * Serialises the pruned map, not the raw input, so a round trip through JSON drops empty months
   * and years.
   */
  @SuppressWarnings("unused")
  @JsonProperty("periods")
  public Map<Integer, Map<Integer, List<Integer>>> getAvailablePeriods() {
    return availablePeriods;
  }

  @SuppressWarnings({"unused", "WeakerAccess"})
  @JsonIgnore
  public List<Integer> getDays(int year, int month) {
    // Both the year and the month must be keys. A missing year makes the first get return null,
    // and the second get then throws NullPointerException. Each call builds a new list from the
    // stored days, using Integer::compareTo.
    List<Integer> dictFromInts = Stream.a(availablePeriods.get(year).get(month))
        .c(Integer::compareTo)
        .f();

    return dictFromInts;
  }

  /**
   * Returns the minimum date available
   */

  @JsonIgnore
  public DateTime getMinDate() {
    // Chooses a year, then a month within that year, then a day within that month, each from its
    // keys or values using Integer::compareTo. The constructor's pruning means each get here finds
    // a non-empty entry.
    final int minYear = Stream.a(availablePeriods.keySet()).b(Integer::compareTo).a();
    final Map<Integer, List<Integer>> periodDict = availablePeriods.get(minYear);
    final int minMonth = Stream.a(periodDict.keySet()).b(Integer::compareTo).a();
    final List<Integer> days = periodDict.get(minMonth);
    final int minDay = Stream.a(days).b(Integer::compareTo).a();
    // The result is at midnight, the same time of day as the values in availableDates.
    return new DateTime(minYear, minMonth, minDay, 0, 0);
  }

  @SuppressWarnings({"unused", "WeakerAccess"})
  @JsonIgnore
  public List<Integer> getMonths(int year) {
    // Same precondition as getDays: the year must be a key, or get returns null and the call
    // fails.
    List<Integer> dictFromInts = Stream.a(availablePeriods.get(year).keySet())
        .c(Integer::compareTo)
        .f();
    return dictFromInts;
  }

  @JsonIgnore
  public List<Integer> getYears() {
    return Stream.a(availablePeriods.keySet())
        .c(Integer::compareTo)
        .f();
  }

  @JsonIgnore
  public boolean isEmpty() {
    // Reads the flattened date list rather than the map.
    return availableDates.isEmpty();
  }

  /**
   * Searches availableDates for dates that equal nextDate or pass d.a(nextDate), chooses among
   * them with DateTime::compareTo, and passes NextDateFallback to the final step. NextDateFallback
   * is built from the original date, not from nextDate.
   */
  DateTime nextAvailableDate(DateTime date) {
    final DateTime nextDate = date.a(1).o();
    //noinspection ComparatorCombinators
    return Stream.a(availableDates)
        .c(d -> d.equals(nextDate) || d.a(nextDate))
        .a(DateTime::compareTo)
        .b(new NextDateFallback(date));
  }

  /**
   * Mirrors nextAvailableDate: it keeps dates equal to previousDate or passing d.c(previousDate),
   * and passes PreviousDateFallback, built from the original date, to the final step.
   */
  DateTime previousAvailableDate(DateTime date) {
    final DateTime previousDate = date.b(1).o();
    //noinspection ComparatorCombinators
    return Stream.a(availableDates)
        .c(d -> d.equals(previousDate) || d.c(previousDate))
        .b(DateTime::compareTo)
        .b(new PreviousDateFallback(date));
  }
}
