/*
 * Click listener for ShareDialog's plusone view; its onClick does nothing, so taps there have no
 * effect.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.view.View;
import android.view.View.OnClickListener;

class ShareDialogNoOpListener implements OnClickListener {
	final ShareDialog dialog;
	ShareDialogNoOpListener(ShareDialog dialog){
		this.dialog=dialog;
	}
	@Override
	public void onClick(View v) {

	}
}
