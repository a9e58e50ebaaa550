package com.belravio.wordpuzzle.wordsearch.view;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

/**
 * Listener of a letter's hide animation; the animation alone does the work.
 */
class HideAnimationListener implements AnimationListener {
	final Game game;
	HideAnimationListener(Game game){
		this.game=game;
	}
	@Override
	public void onAnimationStart(Animation animation) {}
	@Override
	public void onAnimationRepeat(Animation animation) {}
	@Override
	public void onAnimationEnd(Animation animation) {}
}
