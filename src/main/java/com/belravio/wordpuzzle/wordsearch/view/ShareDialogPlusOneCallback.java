/*
 * Holds a ShareDialog reference, and onPlusOneClick takes an intent and ignores it.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.content.Intent;

class ShareDialogPlusOneCallback {

	final ShareDialog dialog;
	ShareDialogPlusOneCallback(ShareDialog dialog){
		this.dialog=dialog;
	}
	    public void onPlusOneClick(Intent intent) {
	    }
}
