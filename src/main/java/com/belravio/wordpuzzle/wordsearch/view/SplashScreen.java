/*
 * Initializes shared services when the app starts and then hands off to Home. It sets up analytics
 * and points GameSettings and UserData at the default shared preferences. Next it records whether
 * the screen counts as wide and runs AppInitializer. Finally it finishes itself and starts Home.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.WindowManager;

import com.belravio.wordpuzzle.wordsearch.R;
import com.belravio.wordpuzzle.wordsearch.util.AppInitializer;
import com.belravio.wordpuzzle.wordsearch.util.Analytics;
import com.belravio.wordpuzzle.wordsearch.util.GameSettings;
import com.belravio.wordpuzzle.wordsearch.util.UserData;

public class SplashScreen extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Preload the AsyncTask class
		try {
			Class.forName("android.os.AsyncTask");
		} catch (Throwable e) {
		}

		// Analytics is set up before anything else in this method can log.
		Analytics.init(getApplicationContext());
		super.onCreate(savedInstanceState);
		// Both stores share one preferences file and must be assigned before setWideScreen or
		// AppInitializer reads or writes settings.
		GameSettings.preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		UserData.preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		// Start the bundled SDK with its plugin
		thirdparty.sdk.core.startup.SdkStarter.start(this, new com.sdk.plugin.SdkPlugin());
		
		setContentView(R.layout.splash_layout);

		//Check the view size
		WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		// The float cast avoids integer division, which would give 0 for any portrait size. For
		// example, 768x1024 gives 0.75 and counts as wide, while 720x1280 gives 0.5625 and does
		// not.
		float ratio = ((float) display.getWidth()) / display.getHeight();
		if (ratio >= 0.75)
			GameSettings.setWideScreen(true);
		else
			GameSettings.setWideScreen(false);
		
		AppInitializer.init(getApplicationContext());
		
		Intent intent = new Intent().setClass(SplashScreen.this, Home.class);
		// Finishing before starting Home keeps the splash off the back stack.
		finish();
		startActivity(intent);
	}

}
