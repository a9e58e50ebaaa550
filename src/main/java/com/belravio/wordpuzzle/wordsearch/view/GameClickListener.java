/*
 * Click listener bound to a Game whose onClick does nothing, so clicks have no effect.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.view.View;
import android.view.View.OnClickListener;

class GameClickListener implements OnClickListener {
	final Game game;
	GameClickListener(Game game){
		this.game=game;
	}
	@Override
	public void onClick(View v) {
	}
}
