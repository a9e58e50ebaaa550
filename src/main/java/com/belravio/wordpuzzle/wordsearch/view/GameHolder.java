/*
 * Keeps a reference to a Game and does nothing else with it.
 */
package com.belravio.wordpuzzle.wordsearch.view;

class GameHolder
{

    final Game game;

    GameHolder(Game game1)
    {
        game = game1;
    }
}
