/*
 * Builds and shows the tweet entry dialog, prefilled with any saved draft; OK posts the text and
 * Cancel saves it back as the draft.
 */
package jp.obdeTia;

import android.app.AlertDialog;
import android.widget.EditText;

class TweetInputDialog implements Runnable {
	final TweetSender owner;
	public EditText editText;
	
	TweetInputDialog(final TweetSender owner) {
		this.owner = owner;
	}
	@Override
	public void run() {
		// The field is only set here, so both button listeners depend on run having executed
		// first.
		editText = new EditText(owner.app.fActivity);
		if (owner.app.tweetDraft != null) {
			editText.setText(owner.app.tweetDraft);
		}
		new AlertDialog.Builder(owner.app.fActivity)
		.setTitle("tweet")
		.setView(editText)
		.setPositiveButton("OK", new PostClickListener(this))
		.setNegativeButton("Cancel",new DraftClickListener(this))
		.show();
	}

}
