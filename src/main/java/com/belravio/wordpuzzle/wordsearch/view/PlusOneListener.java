/*
 * Holds the game and offers a callback that takes an intent and has an empty body.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.content.Intent;

class PlusOneListener
{
    final Game game;

    PlusOneListener(Game game1)
    {
        game = game1;
    }

    public void onPlusOneClick(Intent intent)
    {
    }
}
