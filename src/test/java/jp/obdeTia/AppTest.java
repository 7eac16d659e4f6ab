/*
 * Runs the app end to end under Robolectric against TwitterStandIn. It signs in from the tweet
 * button, cancels and sends tweets through the latest alert dialog, and checks the toasts, the
 * image unlock label, the tweets received and the last analytics event. It ends with a tweet whose
 * token the server no longer knows.
 */
package jp.obdeTia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import analytics.Analytics;
import twitter.TwitterStandIn;

// Also the start: uses the app as a user would and prints what they see.
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	final String text = System.getProperty("tweet", "hi");

	/**
	 * Drains the main looper, waits up to 9 seconds each for threads with the default "Thread-"
	 * names that new Thread gives, then drains again so work those threads posted gets run.
	 */
	static void await() throws Exception {
		ShadowLooper.idleMainLooper();
		for(Thread thread : Thread.getAllStackTraces().keySet()) {
			if(thread.getName().startsWith("Thread-")) {
				thread.join(9000);
			}
		}
		ShadowLooper.idleMainLooper();
	}

	TextView box() {
		return (TextView)shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
	}

	void tweet(int image, int button) throws Exception {
		activity.app.rewardMenu.getChildAt(image).performClick();
		box().setText(text);
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		await();
		if(button == AlertDialog.BUTTON_POSITIVE) {
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void jobs() throws Exception {
		activity.app.rewardMenu.getChildAt(0).performClick();
		// twitter4j reads its URL properties when it first builds its configuration, so the server
		// starts before TwitterActivity is set up.
		TwitterStandIn.start();
		assertEquals(".TwitterActivity", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());
		TwitterActivity twitter = Robolectric.setupActivity(TwitterActivity.class);
		await();
		// Acts as the browser redirect: the authorization URL's query, which holds the request
		// token, is sent back on the callback URL with verifier 1.
		twitter.onNewIntent(new Intent(null, Uri.parse(TwitterConfig.callbackURL + "?" + shadowOf(twitter).getNextStartedActivity().getData().getQuery() + "&oauth_verifier=1")));
		await();
		assertTrue(TweetSender.hasSavedToken(activity));
		tweet(0, AlertDialog.BUTTON_NEGATIVE);
		activity.app.rewardMenu.getChildAt(0).performClick();
		assertEquals(text, box().getText().toString());
		tweet(0, AlertDialog.BUTTON_POSITIVE);
		assertEquals("tweet success", ShadowToast.getTextOfLatestToast());
		tweet(2, AlertDialog.BUTTON_POSITIVE);
		System.out.println("The stand-in got: " + TwitterStandIn.tweets);
		assertEquals("img2 unlocked", ((TextView)activity.app.rewardMenu.getChildAt(2)).getText());
		assertEquals(text + " +media 215 bytes", TwitterStandIn.tweets.lastElement());
		assertEquals("UA-00000000-0 social [a]obdeTia twitter_card", Analytics.events.lastElement());
		// With no known tokens the server answers 401, so the next tweet must show the failure
		// toast.
		TwitterStandIn.tokens.clear();
		tweet(0, AlertDialog.BUTTON_POSITIVE);
		assertEquals("tweet failed.Please try again later", ShadowToast.getTextOfLatestToast());
	}

}
