/*
 * Reduces hour-of-day rules and the times they are tested against to hours 0–23. Absolute settings
 * are returned as given. Relative ones shift the current zoned time by whole hours. validate also
 * refuses the "today" comparison, which has no meaning for a single hour.
 */
package app.schedule.rules;

import clock.TimeSource;
import evaluator.DateValue;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;

import java.util.TimeZone;

import org.json.JSONArray;

public class HourOfDayCondition extends DateValue {

	public HourOfDayCondition(Object value, String type, String comparison, TimeZone timeZone) {
		super(value, type, comparison, timeZone);
	}

	public static boolean validate(Object value, String comparison) {
		// Rejected before any value check, so even a well-formed hour fails with "today".
		if ("today".equals(comparison))
			return false;

		try {
			if ("in".equals(comparison)) {
				JSONArray jsonArray = (JSONArray) value;
				boolean validInts = true;
				// Each element must lie in 0–23. A non-numeric element throws inside getInt and
				// returns false through the catch.
				for (int i = 0; i < jsonArray.length(); i++) {
					int intValue = jsonArray.getInt(i);
					if (intValue >= 0 && intValue <= 23)
						continue;
					validInts = false;
				}
				return validInts;
			}
			Integer intValue = (Integer) value;
			if (intValue < 0)
				return false;
			if (intValue > 23)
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

		// Shifting by hours wraps across midnight. For example, at 01:00, relative_past with value
		// 3 gives 22.
		ZonedDateTime zonedDateTime = new TimeSource().getTimeWithTimeZone(getTimeZone());
		if ("relative_past".equals(type))
			zonedDateTime = zonedDateTime.minusHours((Integer) value);
		else
			zonedDateTime = zonedDateTime.plusHours((Integer) value);
		return zonedDateTime.getHour();
	}

	@Override
	public Object getCurrentDateTimeValue() {
		LocalDateTime now = addTimeZone(new TimeSource().getInstance());
		return now.getHour();
	}
	
	@Override
	public Object getFilterValue() {
		return addTimeZone((LocalDateTime)super.getFilterValue()).getHour();
	}

	/**
	 * Like the four-argument constructor, plus a flag handed to DateValue.
	 */
	public HourOfDayCondition(Object value, String type, String comparison, TimeZone timeZone, Boolean flag) {
		super(value, type, comparison, timeZone, flag);
	}
}
