/*
 * Keeps a Home reference, and its onClick does nothing, so the view takes clicks without any
 * effect.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.view.View;
import android.view.View.OnClickListener;

class HomeNoOpClickListener implements OnClickListener {
	final Home home;
	HomeNoOpClickListener(Home home){
		this.home=home;
	}
	@Override
	public void onClick(View v) {
		
	}
}
