/*
 * Builds and holds the app's shared parts. RewardMenu is made last because its constructor reads
 * fActivity and the achievements preferences through this object. startTweet calls
 * tweetSender.showTweetBox when a token is saved, and otherwise starts TwitterActivity for
 * sign-in.
 */
package jp.obdeTia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

import analytics.Analytics;

class MainApp {
	static final int screenHeight = 960;
	static boolean isJapanese;
	static boolean isKorean;
	final Activity fActivity;
	final AppToast fToast;
	final Background fBack = new Background();
	final AppInfo appInfo;
	final Achievements achievements;
	final RewardMenu rewardMenu;
	final TweetSender tweetSender = new TweetSender(this);
	String tweetDraft;
	/**
	 * Empty means a text-only tweet; RewardMenu sets it to "img1" or "img2" before calling
	 * startTweet.
	 */
	String tweetImageName = "";

	MainApp(Activity activity) {
		fActivity = activity;
		isJapanese = Locale.getDefault().getLanguage().equals("ja");
		isKorean = Locale.getDefault().getLanguage().equals("ko");
		fToast = new AppToast(activity);
		// A 1920-pixel-tall display gives 1920 / 960 = 2.0; the float cast avoids integer
		// division.
		fBack.scale = activity.getResources().getDisplayMetrics().heightPixels / (float)screenHeight;
		appInfo = new AppInfo(activity);
		achievements = new Achievements(activity);
		rewardMenu = new RewardMenu(this);
	}

	void startTweet() {
		if(TweetSender.hasSavedToken(fActivity)) {
			tweetSender.showTweetBox();
		} else {
			fActivity.startActivity(new Intent(fActivity, TwitterActivity.class));
		}
	}

	static void trackEvent(Context context, String trackingId, String category, String action, String label) {
		Analytics.send(trackingId, category, action, label);
	}

}
