package com.belravio.wordpuzzle.wordsearch.view;

/**
 * Listener of a letter's hide animation; like the shake's, the animation alone does the work.
 */
class HideAnimationListener extends ShakeAnimationListener {
	HideAnimationListener(Game game){
		super(game);
	}
}
