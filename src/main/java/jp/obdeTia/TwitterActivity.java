/*
 * Handles Twitter OAuth sign-in. onCreate sets the consumer credentials and fetches a request
 * token off the UI thread, then posts TwitterInitTask, and startAuthorization opens the
 * authorization URL. A callback intent goes to TwitterIntentTask on a new thread, and
 * handleCallback stores the access token in the "twitterToken" preferences and finishes.
 */
package jp.obdeTia;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

public class TwitterActivity extends Activity implements Runnable {
	final Twitter twitter = new TwitterFactory().getInstance();
	RequestToken requestToken;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		twitter.setOAuthConsumer(TwitterConfig.consumerKey, TwitterConfig.consumerSecret);
		new Thread(this).start();
	}

	@Override
	public void run() {
		try {
			// On failure this is only logged, requestToken stays null, and the UI task is still
			// posted.
			requestToken = twitter.getOAuthRequestToken(TwitterConfig.callbackURL);
		} catch (TwitterException e) {
			Logger.log("TwitterException", e.toString());
		}
		runOnUiThread(new TwitterInitTask(this));
	}

	void startAuthorization() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(requestToken.getAuthorizationURL())));
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		new Thread(new TwitterIntentTask(this, intent)).start();
	}

	void handleCallback(Uri uri) {
		try {
			// Uses the request token from run together with the callback URI's oauth_verifier
			// parameter.
			AccessToken accessToken = twitter.getOAuthAccessToken(requestToken, uri.getQueryParameter("oauth_verifier"));
			getSharedPreferences("twitterToken", MODE_PRIVATE).edit()
			.putString(TwitterConfig.tokenKey, accessToken.getToken())
			.putString(TwitterConfig.tokenSecretKey, accessToken.getTokenSecret())
			.commit();
		} catch (TwitterException e) {
			Logger.log("TwitterException", e.toString());
		}
		finish();
	}

}
