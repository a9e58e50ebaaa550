/*
 * Resets Home's back-press counter on any touch, so a later back press starts counting from zero.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class HomeTouchListener implements OnTouchListener {
	final Home home;
	HomeTouchListener(Home home){
		this.home=home;
	}
	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		home.backPressCount=0;
		// Returning true consumes the touch, so the view does no further handling of it.
		return true;
	}
}
