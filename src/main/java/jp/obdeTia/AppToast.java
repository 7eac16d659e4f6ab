/*
 * Shows toasts from any thread: show copies its arguments into a new AppToast posted to the UI
 * thread, whose run builds and shows the Toast.
 */
package jp.obdeTia;

import android.app.Activity;
import android.widget.Toast;

class AppToast implements Runnable {
	final Activity activity;
	String text;
	int duration;
	int gravity;
	int xOffset;
	int yOffset;

	AppToast(Activity activity) {
		this.activity = activity;
	}

	void show(String text, int duration, int gravity, int xOffset, int yOffset) {
		// A fresh object per call keeps queued toasts from sharing fields.
		AppToast toast = new AppToast(activity);
		toast.text = text;
		toast.duration = duration;
		toast.gravity = gravity;
		toast.xOffset = xOffset;
		toast.yOffset = yOffset;
		activity.runOnUiThread(toast);
	}

	@Override
	public void run() {
		Toast toast = Toast.makeText(activity, text, duration);
		toast.setGravity(gravity, xOffset, yOffset);
		toast.show();
	}

}
