/*
 * Stores one-time achievement flags in private shared preferences; record returns true only when a
 * key is written for the first time.
 */
package jp.obdeTia;

import android.content.Context;
import android.content.SharedPreferences;

class Achievements {
	final SharedPreferences pref;

	Achievements(Context context) {
		pref = context.getSharedPreferences("achievements", Context.MODE_PRIVATE);
	}

	boolean record(String name, int index) {
		String key = index == -1 ? name : name + index;
		if(pref.contains(key)) {
			return false;
		}
		pref.edit().putBoolean(key, true).commit();
		return true;
	}

}
