/*
 * Ends the activity if no request token exists; otherwise begins authorization.
 */
package jp.obdeTia;

class TwitterInitTask implements Runnable {
	final TwitterActivity activity;

	TwitterInitTask(TwitterActivity twitterActivity) {
		this.activity = twitterActivity;
	}

	@Override
	public void run() {
		if(activity.requestToken == null) {
			activity.finish();
		} else {
			activity.startAuthorization();
		}
	}

}
