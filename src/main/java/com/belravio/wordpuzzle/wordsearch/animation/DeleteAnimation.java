package com.belravio.wordpuzzle.wordsearch.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Shrinks a letter away before its cell is blanked.
 */
public class DeleteAnimation extends ScaleAnimation {

	public DeleteAnimation(View view, View parent) {
		super(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		setDuration(400);
	}
}
