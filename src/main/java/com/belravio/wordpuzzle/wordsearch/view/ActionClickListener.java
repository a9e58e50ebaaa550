/*
 * Forwards a click on whatever view it is attached to straight to the game's performAction.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.view.View;

class ActionClickListener
    implements android.view.View.OnClickListener
{

    final Game game;

    ActionClickListener(Game game1)
    {
        game = game1;
    }

    public void onClick(View view)
    {
        game.performAction();
    }
}
