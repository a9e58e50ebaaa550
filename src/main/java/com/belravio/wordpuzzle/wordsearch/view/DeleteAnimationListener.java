/*
 * Clears a letter cell once its delete animation has run, so the letter vanishes only after the
 * animation and not before.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.TextView;

/**
 * Blanks the deleted letter's cell when its animation ends.
 */
class DeleteAnimationListener implements AnimationListener {
	final Game game;
	final View view;
	DeleteAnimationListener(Game game, View view){
		this.game=game;
		this.view=view;
	}
	@Override
	public void onAnimationStart(Animation animation) {}
	@Override
	public void onAnimationRepeat(Animation animation) {}
	/**
	 * The view given at construction must be a TextView, or the cast in onAnimationEnd throws; it
	 * is set to a single space rather than an empty string.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		((TextView) view).setText(" ");
	}
}
