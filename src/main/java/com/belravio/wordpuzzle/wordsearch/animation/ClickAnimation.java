/*
 * Scales a view to 85% around its centre in 100 ms, then one reversed repeat grows it back, so a
 * press lasts 200 ms.
 */
package com.belravio.wordpuzzle.wordsearch.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * A button press: shrinks a little and comes back.
 */
public class ClickAnimation extends ScaleAnimation {

	public ClickAnimation(View view, View parent) {
		super(1f, 0.85f, 1f, 0.85f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		setDuration(100);
		setRepeatCount(1);
		setRepeatMode(Animation.REVERSE);
	}
}
