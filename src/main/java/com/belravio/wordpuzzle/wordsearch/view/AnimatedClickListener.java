/*
 * Starts a ClickAnimation on the tapped view and, when it ends, hands control to
 * GameLaunchAnimationListener, which opens the game from the stored Home activity.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.view.View;
import android.view.View.OnClickListener;

import com.belravio.wordpuzzle.wordsearch.animation.ClickAnimation;

class AnimatedClickListener implements OnClickListener {
	final Home home;
	AnimatedClickListener(Home home){
		this.home=home;
	}
	@Override
	public void onClick(View v) {
		ClickAnimation clickAnimation = new ClickAnimation(v, v);
		v.startAnimation(clickAnimation);
		// The listener is attached after startAnimation because the animation only runs on later
		// frames, so its end still reaches the listener.
		clickAnimation.setAnimationListener(new GameLaunchAnimationListener(this));
	}
}
