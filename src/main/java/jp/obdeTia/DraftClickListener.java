/*
 * Stores the tweet dialog's current text as the app's draft when Cancel is pressed, so the next
 * dialog can show it again.
 */
package jp.obdeTia;

import android.content.DialogInterface;

class DraftClickListener implements DialogInterface.OnClickListener {
	final TweetInputDialog dialog;

	DraftClickListener(final TweetInputDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.owner.app.tweetDraft = this.dialog.editText.getText().toString();
	}

}
