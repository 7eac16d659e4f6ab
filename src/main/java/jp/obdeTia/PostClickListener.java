/*
 * Handles the tweet dialog's OK button. It shows a short localized "now tweeting" toast, then
 * passes the typed text to the owning sender, which posts it on a background thread.
 */
package jp.obdeTia;

import android.content.DialogInterface;
import android.widget.Toast;

class PostClickListener implements DialogInterface.OnClickListener {
	final TweetInputDialog dialog;

	PostClickListener(final TweetInputDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String result;
		if(MainApp.isJapanese) {
			result = "tweet\u3057\u3066\u3044\u307e\u3059...";
		} else if (MainApp.isKorean) {
			result = "now tweeting...";
		} else {
			result = "now tweeting...";
		}
		
		// The toast's vertical offset is half the screen height scaled by the background's scale
		// factor, the same placement that the result toast uses.
		this.dialog.owner.app.fToast.show(result, Toast.LENGTH_SHORT, 0, 0, (int)((MainApp.screenHeight/2)*this.dialog.owner.app.fBack.scale));
		
		this.dialog.owner.postTweet(this.dialog.editText.getText().toString());
	}

}
