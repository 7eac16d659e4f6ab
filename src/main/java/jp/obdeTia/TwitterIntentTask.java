/*
 * When run, passes the data URI of a received intent to the activity's callback handler.
 */
package jp.obdeTia;

import android.content.Intent;

class TwitterIntentTask implements Runnable {
	final TwitterActivity activity;
	private final Intent intent;
	
	TwitterIntentTask(TwitterActivity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public void run() {
		activity.handleCallback(intent.getData());
	}

}
