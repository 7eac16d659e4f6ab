/*
 * Coordinates tweeting for the app. showTweetBox opens the input dialog on the UI thread, and
 * postTweet starts a new thread that uploads the text. showResult reports the outcome in a long
 * localized toast. hasSavedToken reads the same preferences entries that the upload reads its
 * credentials from.
 */
package jp.obdeTia;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

class TweetSender {
	MainApp app;

	public TweetSender(MainApp app) {
		this.app = app;
	}
	
	void showResult(boolean success) {
		String result;
		if(success) {
			if(MainApp.isJapanese) {
				result = "tweet\u306b\u6210\u529f\u3057\u307e\u3057\u305f";
			} else if (MainApp.isKorean) {
				result = "tweet success";
			} else {
				result = "tweet success";
			}
		} else {
			if(MainApp.isJapanese) {
				result = "tweet\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u6642\u9593\u3092\u7a7a\u3051\u3066\u3082\u3046\u4e00\u5ea6\u304a\u8a66\u3057\u304f\u3060\u3055\u3044";
			} else if (MainApp.isKorean) {
				result = "tweet\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4...\ub098\uc911\uc5d0 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624";
			} else {
				result = "tweet failed.Please try again later";
			}
		}
		
		// The offset matches the "tweeting" toast, so the result appears in the same place.
		app.fToast.show(result, Toast.LENGTH_LONG, 0, 0, (int)((MainApp.screenHeight/2)*app.fBack.scale));
	}
	
	public static boolean hasSavedToken(Context context) {
		SharedPreferences pref = context.getSharedPreferences("twitterToken", Context.MODE_PRIVATE);
		String token = pref.getString(TwitterConfig.tokenKey, null);
		String secret = pref.getString(TwitterConfig.tokenSecretKey, null);
		// An empty or missing token returns false before the secret is examined.
		return token != null && token.length() > 0 && secret.length() > 0;
	}


	public void showTweetBox() {
		Logger.log("createTextBox");
		// The dialog creates views, so it is handed to the UI thread instead of being built on the
		// caller's thread.
		app.fActivity.runOnUiThread(new TweetInputDialog(this));
	}
	
	public void postTweet(String message) {
		// Each call starts a fresh thread, which keeps the network request off the UI thread.
		new Thread(new TweetPostTask(this, message)).start();
	}
	

}
