/*
 * Reads the app name and tracking ID from string resources once, at construction.
 */
package jp.obdeTia;

import android.content.Context;

class AppInfo {
	final String appName;
	final String trackingId;

	AppInfo(Context context) {
		appName = context.getString(R.string.app_name);
		trackingId = context.getString(R.string.tracking_id);
	}

}
