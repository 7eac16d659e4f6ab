/*
 * Vertical menu with one text-tweet button and two image-tweet buttons. A click sets the image
 * name, copies that image from raw resources into app files the first time, then starts the tweet.
 * run relabels image buttons whose unlock key exists in the achievements preferences, and refresh
 * posts run to the UI thread.
 */
package jp.obdeTia;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

class RewardMenu extends LinearLayout implements View.OnClickListener, Runnable {
	final MainApp app;

	RewardMenu(MainApp app) {
		super(app.fActivity);
		this.app = app;
		setOrientation(VERTICAL);
		for(int i = 0; i < 3; i++) {
			Button button = new Button(app.fActivity);
			button.setText(i == 0 ? "tweet" : "img" + i);
			button.setOnClickListener(this);
			addView(button);
		}
		run();
	}

	void refresh() {
		app.fActivity.runOnUiThread(this);
	}

	@Override
	public void run() {
		for(int i = 1; i < 3; i++) {
			if(app.achievements.pref.contains("twitterImage" + i)) {
				((Button)getChildAt(i)).setText("img" + i + " unlocked");
			}
		}
	}

	@Override
	public void onClick(View view) {
		int i = indexOfChild(view);
		app.tweetImageName = i == 0 ? "" : "img" + i;
		File file = new File(app.fActivity.getFilesDir(), app.tweetImageName + ".png");
		// Copy failures are only logged; the tweet still starts.
		if(i > 0 && !file.exists()) {
			try {
				Files.copy(getResources().openRawResource(i == 1 ? R.raw.img1 : R.raw.img2), file.toPath());
			} catch (IOException e) {
				Logger.log(e.toString());
			}
		}
		app.startTweet();
	}

}
