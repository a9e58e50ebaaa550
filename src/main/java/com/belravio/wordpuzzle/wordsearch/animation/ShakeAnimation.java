package com.belravio.wordpuzzle.wordsearch.animation;

import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Shakes a letter from side to side to point at it.
 */
public class ShakeAnimation extends TranslateAnimation {

	public ShakeAnimation(View view, View parent) {
		super(0, view.getWidth() / 4f, 0, 0);
		setInterpolator(new CycleInterpolator(3));
		setDuration(600);
	}
}
