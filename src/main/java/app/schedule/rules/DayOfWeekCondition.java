/*
 * Reduces day-of-week rules and the dates they are tested against to ISO weekday numbers, where
 * Monday is 1 and Sunday is 7. Absolute settings are normalized so that 0 also means Sunday.
 * Relative settings shift the current zoned time by a day count and take its weekday. Now and
 * filter dates are reduced the same way, so both sides of a comparison use the 1–7 scale.
 */
package app.schedule.rules;

import clock.TimeSource;
import evaluator.DateValue;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import lombok.Lombok;

import java.util.TimeZone;

import org.json.JSONArray;

public class DayOfWeekCondition extends DateValue {

	public DayOfWeekCondition(Object value, String type, String comparison, TimeZone timeZone) {
		super(value, type, comparison, timeZone);
	}
	
	/**
	 * Only absolute settings pass through here, because getValue() on shifted dates never returns
	 * 0.
	 */
	private int normalizeDayOfWeek(Integer number) {
		// Maps 0 to 7 to match the values of DayOfWeek.getValue()
		return number == 0 ? 7 : number;
	}

	/**
	 * Allows 0 through 7, since both 0 and 7 become Sunday after normalization. In an "in" array,
	 * any element that is out of range or not numeric gives false.
	 */
	public static boolean validate(Object value, String comparison) {
		try {
			if ("in".equals(comparison)) {
				JSONArray jsonArray = (JSONArray) value;
				boolean validInts = true;
				for (int i = 0; i < jsonArray.length(); i++) {
					int intValue = jsonArray.getInt(i);
					if (intValue >= 0 && intValue <= 7)
						continue;
					validInts = false;
				}
				return validInts;
			}
			Integer intValue = (Integer) value;
			if (intValue < 0)
				return false;
			if (intValue > 7)
				return false;
		} catch (Exception ignored) {
			return false;
		}
		return true;
	}

	@Override
	public Object getConditionValue() {
		try {
			if ("absolute".equals(type)) {
				if ("in".equals(comparison)) {
					JSONArray days = (JSONArray) value;
					// A fresh array is built so the stored value keeps its raw numbers. For
					// example, [0, 3] is returned as [7, 3].
					JSONArray normalizedDays = new JSONArray();
					for (int i = 0; i < days.length(); i++)
						normalizedDays.put(i, normalizeDayOfWeek(days.getInt(i)));
					return normalizedDays;
				}
				return normalizeDayOfWeek((Integer)value);
			}
	
			ZonedDateTime zonedDateTime = new TimeSource().getTimeWithTimeZone(getTimeZone());
			if ("relative_past".equals(type))
				zonedDateTime = zonedDateTime.minusDays((Integer) value);
			else
				zonedDateTime = zonedDateTime.plusDays((Integer) value);
			return zonedDateTime.getDayOfWeek().getValue();
		}
		catch (Throwable e) {
			// sneakyThrow rethrows the caught throwable unchanged without declaring it. The throw
			// keyword is only there to satisfy the compiler.
			throw Lombok.sneakyThrow(e);
		}
	}

	@Override
	public Object getCurrentDateTimeValue() {
		LocalDateTime now = addTimeZone(new TimeSource().getInstance());
		return now.getDayOfWeek().getValue();
	}
	
	@Override
	public Object getFilterValue() {
		return addTimeZone((LocalDateTime)super.getFilterValue()).getDayOfWeek().getValue();
	}

	public DayOfWeekCondition(Object value, String type, String comparison, TimeZone timeZone, Boolean flag) {
		super(value, type, comparison, timeZone, flag);
	}
}
