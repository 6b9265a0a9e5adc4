/*
 * Turns server timestamps into Date objects and formats dates as short labels for posts, either as
 * a full date or as a relative phrase. parseBlogCommentDate reads the UTC text, and
 * parsAllDateToTimeAgo picks a label by comparing the result with the current time. Kotlin callers
 * reach both through the instance wrappers. The shared static formatters are reused on every call
 * instead of being created each time.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.Nullable;

public final class PostDates {

	/**
	 * Every pattern uses Locale.ENGLISH, so month names and AM/PM stay in English whatever the
	 * device locale is.
	 */
	private static final SimpleDateFormat sdfOld = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
			Locale.ENGLISH);
	public static final SimpleDateFormat YEAR_AGO_FORMAT = new SimpleDateFormat("dd MMM yyyy 'at' h:mma",
			Locale.ENGLISH);
	public static final SimpleDateFormat MONTH_AGO_FORMAT = new SimpleDateFormat("dd MMMM 'at' h:mma", Locale.ENGLISH);
	private static final SimpleDateFormat str_date = new SimpleDateFormat("dd/MM/yy", Locale.ENGLISH);
	private static final SimpleDateFormat END_DATE = new SimpleDateFormat("h:mma", Locale.ENGLISH);
	public static final SimpleDateFormat str_year = new SimpleDateFormat("yyyy", Locale.ENGLISH);
	public static final SimpleDateFormat str_month = new SimpleDateFormat("MM", Locale.ENGLISH);
	private static final SimpleDateFormat str_date2 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

	public static final PostDates INSTANCE = null;

	/** The instance the Kotlin callers (QueueAdapter) reach these functions through. */
	public static final PostDates instance = new PostDates();

	/** parseBlogCommentDate, as QueueAdapter calls it. */
	@Nullable
	public Date parseDate(@Nullable String time) {
		// Returns null for null, empty or unparseable text.
		return parseBlogCommentDate(time);
	}

	/** parsAllDateToTimeAgo, as QueueAdapter calls it. */
	public String timeAgo(@Nullable Date postDate) {
		// Returns an empty string for a null date.
		return parsAllDateToTimeAgo(postDate);
	}


	/*
	 * Format output date to readable format
	 */
	public static final String frmateBlogCommentDate(Date timeStamp) {
		// A null timestamp gives an empty string instead of throwing.
		String blogStr = "";
		if (timeStamp != null)
			blogStr = new SimpleDateFormat("dd MMM yyyy 'at' h:mm a", Locale.ENGLISH).format(timeStamp);
		return blogStr;
	}

	/*
	 *  Parse the String value into a usable Date object
	 */
	@Nullable
	public static final Date parseBlogCommentDate(@Nullable String time) {
		if (time == null || time.length() == 0)
			return null;

		// The trailing Z is matched as a literal, so the text is read as UTC by setting the zone
		// here rather than from the pattern.
		TimeZone timeZone = TimeZone.getTimeZone("UTC");
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
		simpleDateFormat.setTimeZone(timeZone);

		Date date = null;
		try {
			// The text must have milliseconds and the literal T and Z; any other shape throws
			// ParseException and leaves date null.
			date = (Date) simpleDateFormat.parse(time);
		} catch (NullPointerException ex) {
			ex.printStackTrace();
		} catch (ParseException ex1) {
			 ex1.printStackTrace();
		}
		return date;
	}

	public static final String parsAllDateToTimeAgo(@Nullable Date postDate) {
		// A null date returns an empty string before the clock is read.
		if (postDate == null) return "";

		String str_cnvted = "";
		try {
			Date currentDate = Calendar.getInstance().getTime();

			/**
			 * Modify the date to time ago format
			 */
			long diff = currentDate.getTime() - postDate.getTime();
			long seconds = diff / 1000;
			long minutes = seconds / 60;
			long hours = minutes / 60;
			// Hours keeps the full count, but minutes is reduced to the remainder, so it only
			// matters once hours is zero. For example, 90 minutes gives hours 1 and minutes 30,
			// which prints "1 hour ago".
			minutes = minutes % 60;
			long days = hours / 24;

			// The year is checked before the month, so a date in another year always gets the
			// format that includes the year. Both checks use the formatters' default time zone.
			if (!str_year.format(postDate).equals(str_year.format(currentDate))) {
				// for years ago
				str_cnvted = YEAR_AGO_FORMAT.format(postDate);
			} else if (str_year.format(postDate).equals(str_year.format(currentDate)) &&
					!str_month.format(postDate).equals(str_month.format(currentDate))) {
				// for months ago
				str_cnvted = MONTH_AGO_FORMAT.format(postDate);
			} else if (days > 1) {
				// for days ago
				SimpleDateFormat daysAgoFormat = days > 31 ? YEAR_AGO_FORMAT : MONTH_AGO_FORMAT;
				// Same month but more than one full day ago shows the date itself, not a count of
				// days.
				str_cnvted = daysAgoFormat.format(postDate) + "";
			} else if (days == 1) {
				// Exactly one full day, for example 30 hours elapsed, prints "1 day ago".
				str_cnvted = days + " day ago";
			} else if (hours > 1) {
				str_cnvted = hours + " hours ago";
			} else if (hours == 1) {
				str_cnvted = hours + " hour ago";
			} else if (minutes > 1) {
				str_cnvted = minutes + " minutes ago";
			} else {
				// This covers anything under two minutes. It also covers a date later than now in
				// the same month, because every difference is then zero or negative.
				str_cnvted = "just now";
			}
		} catch (NullPointerException ex) {
			ex.getMessage();
		}
		return str_cnvted;
	}
}
