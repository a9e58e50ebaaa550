package com.belravio.wordpuzzle.wordsearch.view;

/**
 * Listener of a letter's index animation; like the shake's, the animation alone does the work.
 */
class IndexAnimationListener extends ShakeAnimationListener {
	IndexAnimationListener(Game game){
		super(game);
	}
}
