package app.image.loader;

import android.content.Intent;

/**
 * Implemented by the host to give a foreground notification its small icon, launch intent and
 * language tag.
 */
public interface ForegroundNotificationProvider {
	/**
	 * @return The small icon resource id of the foreground notification.
	 */
	int getForegroundNotificationSmallIconResId();

	/**
	 * @return The start intent for the foreground notification.
	 */
	Intent getStartIntentForForegroundNotification();

	/**
	 * @return The language tag to use.
	 */
	String getLanguageTag();
}
