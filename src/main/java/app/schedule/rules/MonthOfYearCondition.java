/*
 * Reduces month-of-year rules and the dates they are tested against to month numbers 1–12.
 * Absolute settings are returned as given. Relative ones shift the current zoned time by whole
 * calendar months. Now and filter dates are reduced to their month. MonthDayCondition reuses
 * validate for the month part of its strings.
 */
package app.schedule.rules;

import clock.TimeSource;
import evaluator.DateValue;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;

import java.util.TimeZone;

import org.json.JSONArray;

public class MonthOfYearCondition extends DateValue {

	public MonthOfYearCondition(Object value, String type, String comparison, TimeZone timeZone) {
		super(value, type, comparison, timeZone);
	}

	/**
	 * Accepts 0 through 12 for a single value or for each "in" element. A non-numeric element or
	 * wrong value type is caught and gives false.
	 */
	public static boolean validate(Object value, String comparison) {
		try {
			if ("in".equals(comparison)) {
				JSONArray jsonArray = (JSONArray) value;
				boolean validInts = true;
				for (int i = 0; i < jsonArray.length(); i++) {
					int intValue = jsonArray.getInt(i);
					if (intValue >= 0 && intValue <= 12)
						continue;
					validInts = false;
				}
				return validInts;
			}
			Integer intValue = (Integer) value;
			if (intValue < 0)
				return false;
			if (intValue > 12)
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

		// Calendar-month arithmetic can cross years. For example, in November, relative_past with
		// value 11 lands in December of the previous year and returns 12.
		ZonedDateTime zonedDateTime = new TimeSource().getTimeWithTimeZone(getTimeZone());
		if ("relative_past".equals(type))
			zonedDateTime = zonedDateTime.minusMonths((Integer) value);
		else
			zonedDateTime = zonedDateTime.plusMonths((Integer) value);
		return zonedDateTime.getMonthValue();
	}

	@Override
	public Object getCurrentDateTimeValue() {
		LocalDateTime now = addTimeZone(new TimeSource().getInstance());
		return now.getMonthValue();
	}
	
	@Override
	public Object getFilterValue() {
		return addTimeZone((LocalDateTime)super.getFilterValue()).getMonthValue();
	}

	public MonthOfYearCondition(Object value, String type, String comparison, TimeZone timeZone, Boolean flag) {
		super(value, type, comparison, timeZone, flag);
	}
}
