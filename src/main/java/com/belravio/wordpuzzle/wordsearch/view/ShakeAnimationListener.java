package com.belravio.wordpuzzle.wordsearch.view;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

/**
 * Listener of a letter's shake animation; the animation alone does the work.
 */
class ShakeAnimationListener implements AnimationListener {
	final Game game;
	ShakeAnimationListener(Game game){
		this.game=game;
	}
	@Override
	public void onAnimationStart(Animation animation) {}
	@Override
	public void onAnimationRepeat(Animation animation) {}
	@Override
	public void onAnimationEnd(Animation animation) {}
}
