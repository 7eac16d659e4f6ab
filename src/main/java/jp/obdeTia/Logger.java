/*
 * Writes debug log lines, tagged "obdeTia" unless another tag is given.
 */
package jp.obdeTia;

import android.util.Log;

class Logger {
	static void log(String msg) {
		log("obdeTia", msg);
	}

	static void log(String tag, String msg) {
		Log.d(tag, msg);
	}

}
