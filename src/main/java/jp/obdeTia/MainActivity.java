/*
 * Creates the MainApp on creation and shows its reward menu as the activity's whole content view.
 */
package jp.obdeTia;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
	MainApp app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = new MainApp(this);
		setContentView(app.rewardMenu);
	}

}
