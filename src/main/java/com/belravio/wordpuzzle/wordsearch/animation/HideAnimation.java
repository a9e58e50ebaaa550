package com.belravio.wordpuzzle.wordsearch.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * Fades a letter out and keeps it hidden.
 */
public class HideAnimation extends AlphaAnimation {

	public HideAnimation(View view, View parent) {
		super(1f, 0f);
		setDuration(500);
		setFillAfter(true);
	}
}
