/*
 * On click, logs an analytics event and opens a system chooser to share a plain-text message whose
 * subject and body come from string resources.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.belravio.wordpuzzle.wordsearch.R;
import com.belravio.wordpuzzle.wordsearch.util.Analytics;

class HomeShareClickListener implements OnClickListener {
	final Home home;
	HomeShareClickListener(Home home){
		this.home=home;
	}
	@Override
	public void onClick(View v) {
		Analytics.logEvent("Share Home +Rest");

		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = home.getResources().getString(R.string.shareMessage);
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				home.getResources().getString(R.string.shareSubject));
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		// Wrapping the intent in a chooser asks the user to pick a target app every time instead
		// of using a default.
		home.startActivity(Intent.createChooser(sharingIntent, home
				.getResources().getString(R.string.shareVia)));
	}
}
