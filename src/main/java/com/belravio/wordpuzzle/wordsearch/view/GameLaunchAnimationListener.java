/*
 * Launches a new game once the click animation on Home has finished. When settings ask for it,
 * progress is reset first, then the continue flag is cleared, Game is started and Home is
 * finished, in that order.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

import com.belravio.wordpuzzle.wordsearch.util.GameSettings;
import com.belravio.wordpuzzle.wordsearch.util.UserData;

class GameLaunchAnimationListener implements AnimationListener {
	final AnimatedClickListener owner;
	GameLaunchAnimationListener(AnimatedClickListener owner){
		this.owner=owner;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {}
	
	@Override
	public void onAnimationRepeat(Animation animation) {}
	
	@Override
	public void onAnimationEnd(Animation animation) {

		// The reset runs before Game starts, so the new screen never sees the old progress.
		if(GameSettings.shouldResetProgress()) {UserData.resetProgress();}

		GameSettings.setContinueGame(false);
		Intent intent = new Intent().setClass(
				owner.home.getApplicationContext(), Game.class);
		owner.home.startActivity(intent);
		// Finishing Home takes it off the back stack, so Back from Game does not return to it.
		owner.home.finish();
	}
}
