package com.belravio.wordpuzzle.wordsearch.view;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

/**
 * Listener of a letter's index animation; the animation alone does the work.
 */
class IndexAnimationListener implements AnimationListener {
	final Game game;
	IndexAnimationListener(Game game){
		this.game=game;
	}
	@Override
	public void onAnimationStart(Animation animation) {}
	@Override
	public void onAnimationRepeat(Animation animation) {}
	@Override
	public void onAnimationEnd(Animation animation) {}
}
