/*
 * From inside ShareDialog, logs an analytics event and opens a chooser to share the same
 * plain-text subject and body that Home's share button uses. Only the event label and the
 * launching activity differ.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.belravio.wordpuzzle.wordsearch.R;
import com.belravio.wordpuzzle.wordsearch.util.Analytics;

class ShareDialogShareListener implements OnClickListener {
	final ShareDialog dialog;
	ShareDialogShareListener(ShareDialog dialog){
		this.dialog=dialog;
	}

	@Override
	public void onClick(View v) {
		Analytics.logEvent("Share Dialog +Rest");

		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = dialog.getResources().getString(R.string.shareMessage);
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				dialog.getResources().getString(R.string.shareSubject));
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);
		// The chooser is started from the dialog activity, so it appears above the dialog, which
		// stays open beneath.
		dialog.startActivity(Intent.createChooser(sharingIntent, dialog
				.getResources().getString(R.string.shareVia)));

	}
}
