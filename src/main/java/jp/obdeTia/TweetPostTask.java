/*
 * Posts a tweet using the access token and secret stored in the "twitterToken" preferences
 * together with the configured consumer key. With no image name set it posts plain text; otherwise
 * it attaches a PNG from the app's files directory named after the image name. Success or failure
 * is reported through the sender's result toast. On success it sends two tracking events whose
 * labels tell text posts from image posts.
 */
package jp.obdeTia;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import twitter4j.StatusUpdate;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.conf.ConfigurationBuilder;

class TweetPostTask implements Runnable {
	final TweetSender sender;
	private final String message;
	TweetPostTask(TweetSender sender, String message) {
		this.sender = sender;
		this.message = message;
	}
	@Override
	public void run() {
		SharedPreferences pref = sender.app.fActivity.getSharedPreferences("twitterToken", Context.MODE_PRIVATE);
		String token = pref.getString(TwitterConfig.tokenKey, null);
		String secret = pref.getString(TwitterConfig.tokenSecretKey, null);

		ConfigurationBuilder cb = new ConfigurationBuilder();
		cb.setUseSSL(true);
		// TwitterFactoryのコンストラクタの引数にcbのbuild()を設定
		Twitter twitter = new TwitterFactory(cb.build()).getInstance();

		twitter.setOAuthConsumer(TwitterConfig.consumerKey, TwitterConfig.consumerSecret);
		twitter.setOAuthAccessToken(new AccessToken(token, secret));

		// tweetImageName must be non-null here, because equals is called on it; an empty name
		// selects the text-only path.
		if(sender.app.tweetImageName.equals("")) {
			// The achievement is recorded before the upload, so it is kept even if posting fails.
			sender.app.achievements.record("twitter", -1);
			try {
				twitter.updateStatus(message);
				sender.showResult(true);
				MainApp.trackEvent(sender.app.fActivity, sender.app.appInfo.trackingId,"system", "social", "twitter");
				MainApp.trackEvent(sender.app.fActivity, "UA-00000000-0", "social", "[a]"+sender.app.appInfo.appName, "twitter");
			} catch (TwitterException e) {
				Logger.log("TwitterException", e.toString());
				sender.showResult(false);
			}
		} else {
			StatusUpdate status = new StatusUpdate(message);
			status.setMedia(new File(sender.app.fActivity.getFilesDir() + "/" + sender.app.tweetImageName + ".png"));

			// The digit at index 3 of the image name is the value recorded; for a name such as
			// "abc5" that is 5, and a non-digit there makes parseInt throw.
			if(sender.app.achievements.record("twitterImage", Integer.parseInt(sender.app.tweetImageName.substring(3, 4)))) {
				sender.app.rewardMenu.refresh();
			}
			
			try {
				twitter.updateStatus(status);
				sender.showResult(true);
				MainApp.trackEvent(sender.app.fActivity, sender.app.appInfo.trackingId,"system", "social", "twitter_card");
				MainApp.trackEvent(sender.app.fActivity, "UA-00000000-0", "social", "[a]"+sender.app.appInfo.appName, "twitter_card");
			} catch (TwitterException e) {
				Logger.log("TwitterException", e.toString());
				sender.showResult(false);
			}
		}
	}

}
