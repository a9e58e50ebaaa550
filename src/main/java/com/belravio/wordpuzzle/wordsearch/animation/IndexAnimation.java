package com.belravio.wordpuzzle.wordsearch.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Reveals a word's letters one after another: the letter at index grows and shrinks back after
 * the letters before it.
 */
public class IndexAnimation extends ScaleAnimation {

	public IndexAnimation(View view, View parent, int index) {
		super(1f, 1.6f, 1f, 1.6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		setDuration(200);
		setStartOffset(index * 200L);
		setRepeatCount(1);
		setRepeatMode(Animation.REVERSE);
	}
}
