/*
 * Turns a click on its view into a call to the game's showMatrixInterstitialAd, whichever view was
 * clicked.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.view.View;

class InterstitialClickListener
    implements android.view.View.OnClickListener
{

    final Game game;

    InterstitialClickListener(Game game1)
    {
        game = game1;
    }

    public void onClick(View view)
    {
        game.showMatrixInterstitialAd();
    }
}
