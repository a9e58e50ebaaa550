/*
 * Turns a tap on the buy control into a confirmation screen. Each tap starts OkCancelDialog with
 * the buy question as its text and "Buy" as its source; the Game instance supplies the resources,
 * the context and the activity start.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.content.Intent;
import android.view.View;

import com.belravio.wordpuzzle.wordsearch.R;

/**
 * OkCancelDialog serves both Buy and Restart; the "source" extra tells them apart.
 */
class BuySolutionClickListener
    implements android.view.View.OnClickListener
{

    final Game game;

    BuySolutionClickListener(Game game1)
    {
        game = game1;
    }

    public void onClick(View view)
    {
        String text = game.getResources().getString(R.string.buy_question);
        Intent intent = new Intent(game.getApplicationContext(), OkCancelDialog.class);
        intent.putExtra("textToShare", text);
        // OkCancelDialog reads the lowercase "source" extra; when the player confirms, it sends
        // "Buy" back to Game under the capitalised "Source" extra.
        intent.putExtra("source", "Buy");
        game.startActivity(intent);
    }
}
