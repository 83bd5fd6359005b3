/*
 * Encodes month and day together as one integer, month × 100 + day, so dates within a year compare
 * in calendar order. An absolute setting is an "MM?DD" string. A relative setting is a day count
 * applied to the current zoned time. Now and filter dates are encoded the same way. validate
 * accepts either form but refuses "in" lists.
 */
package app.schedule.rules;

import clock.TimeSource;
import evaluator.DateValue;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.TimeZone;

// month and day numbers returned as MMDD for easy comparison
public class MonthDayCondition extends DateValue {

	public MonthDayCondition(Object value, String type, String comparison, TimeZone timeZone) {
		super(value, type, comparison, timeZone);
	}

	/**
	 * Both parts are zero-padded before joining. Day 5 of month 3 becomes "03"+"05", which parses
	 * to 305. The lost leading zero does not change the ordering.
	 */
	private Object toMonthDayCode(int day, int month) {
		NumberFormat f = new DecimalFormat("00");
		return Integer.parseInt(f.format(month) + f.format(day));
	}

	/**
	 * An integer from 0 to 365 is taken as a day count. Anything else must be text with the month
	 * at positions 0–1 and the day at 3–4, with the character between them ignored, for example
	 * "12-25".
	 */
	public static boolean validate(Object value, String comparison) {
		if ("in".equals(comparison))
			return false;

		try {
			Integer intValue = (Integer) value;
			if (intValue < 0)
				return false;
			if (intValue > 365)
				return false;
		} catch (Exception notAnInteger) {
			// not a day count, so expect an "MM?DD" string
			try {
				String str = value.toString();
				Integer monthValue = Integer.parseInt(str.substring(0, 2));
				Integer dayValue = Integer.parseInt(str.substring(3, 5));

				// comparison is never "in" here, so both helpers run their single-value checks:
				// month 0–12 and day 0–31.
				if (!MonthOfYearCondition.validate(monthValue, comparison))
					return false;
				if (!DayOfMonthCondition.validate(dayValue, comparison))
					return false;
			} catch (NumberFormatException | StringIndexOutOfBoundsException ignored) {
				return false;
			}
		}

		return true;
	}

	@Override
	public Object getConditionValue() {
		// Reads the same fixed positions validate checked, so "07/04" gives 704.
		if ("absolute".equals(type)) {
			String str = value.toString();
			int monthValue = Integer.parseInt(str.substring(0, 2));
			int dayValue = Integer.parseInt(str.substring(3, 5));
			return toMonthDayCode(dayValue, monthValue);
		}

		ZonedDateTime zonedDateTime = new TimeSource().getTimeWithTimeZone(getTimeZone());
		if ("relative_past".equals(type))
			zonedDateTime = zonedDateTime.minusDays((Integer) value);
		else
			zonedDateTime = zonedDateTime.plusDays((Integer) value);
		// A day shift can cross a month or year boundary. For example, 31 December plus 1 day
		// gives 101.
		return toMonthDayCode(zonedDateTime.getDayOfMonth(), zonedDateTime.getMonthValue());
	}

	@Override
	public Object getCurrentDateTimeValue() {
		LocalDateTime now = addTimeZone(new TimeSource().getInstance());
		return toMonthDayCode(now.getDayOfMonth(), now.getMonthValue());
	}
	
	@Override
	public Object getFilterValue() {
		LocalDateTime now = addTimeZone((LocalDateTime)super.getFilterValue());
		return toMonthDayCode(now.getDayOfMonth(), now.getMonthValue());
	}

	public MonthDayCondition(Object value, String type, String comparison, TimeZone timeZone, Boolean flag) {
		super(value, type, comparison, timeZone, flag);
	}
}
