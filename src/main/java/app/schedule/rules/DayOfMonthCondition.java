/*
 * Reduces a rule's day-of-month setting and the dates it is tested against to plain day numbers
 * for DateValue to compare. validate screens raw input. getConditionValue returns an absolute day
 * as given, or shifts the current zoned time by a day count and takes its day.
 * getCurrentDateTimeValue and getFilterValue reduce now or a filter date the same way.
 */
package app.schedule.rules;

import clock.TimeSource;
import evaluator.DateValue;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;

import java.util.TimeZone;

import org.json.JSONArray;

public class DayOfMonthCondition extends DateValue {

	public DayOfMonthCondition(Object value, String type, String comparison, TimeZone timeZone) {
		super(value, type, comparison, timeZone);
	}

	/**
	 * For "in", every array element must be an int from 0 to 31. An empty array passes. A
	 * non-numeric element or a value of the wrong type lands in the catch and yields false.
	 */
	public static boolean validate(Object value, String comparison) {
		try {
			if ("in".equals(comparison)) {
				JSONArray jsonArray = (JSONArray) value;
				boolean validInts = true;
				for (int i = 0; i < jsonArray.length(); i++) {
					int intValue = jsonArray.getInt(i);
					if (intValue >= 0 && intValue <= 31)
						continue;
					validInts = false;
				}
				return validInts;
			}
			Integer intValue = (Integer) value;
			if (intValue < 0)
				return false;
			if (intValue > 31)
				return false;
		} catch (Exception ignored) {
			return false;
		}
		return true;
	}

	@Override
	public Object getConditionValue() {
		if ("absolute".equals(type))
			return value;

		ZonedDateTime zonedDateTime = new TimeSource().getTimeWithTimeZone(getTimeZone());
		// Any type other than "absolute" or "relative_past" shifts forward. For example, on 2
		// March of a non-leap year, relative_past with value 3 lands on 27 February and returns
		// 27.
		if ("relative_past".equals(type))
			zonedDateTime = zonedDateTime.minusDays((Integer) value);
		else
			zonedDateTime = zonedDateTime.plusDays((Integer) value);
		return zonedDateTime.getDayOfMonth();
	}

	@Override
	public Object getCurrentDateTimeValue() {
		LocalDateTime now = addTimeZone(new TimeSource().getInstance());
		return now.getDayOfMonth();
	}
	
	@Override
	public Object getFilterValue() {
		return addTimeZone((LocalDateTime)super.getFilterValue()).getDayOfMonth();
	}

	/**
	 * Same as the four-argument constructor, but the extra flag is passed on to DateValue.
	 */
	public DayOfMonthCondition(Object value, String type, String comparison, TimeZone timeZone, Boolean flag) {
		super(value, type, comparison, timeZone, flag);
	}
}
