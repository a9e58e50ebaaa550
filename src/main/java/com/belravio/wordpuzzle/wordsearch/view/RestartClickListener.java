/*
 * Asks the player to confirm a restart by opening OkCancelDialog with the restart question text.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.content.Intent;
import android.view.View;

import com.belravio.wordpuzzle.wordsearch.R;

class RestartClickListener
    implements android.view.View.OnClickListener
{

    final Game game;

    RestartClickListener(Game game1)
    {
        game = game1;
    }

    public void onClick(View view)
    {
        String text = game.getResources().getString(R.string.restart_question);
        Intent intent = new Intent(game.getApplicationContext(), OkCancelDialog.class);
        // The dialog gets the question under the key textToShare and the tag Restart under source,
        // and it can read them only by these exact keys.
        intent.putExtra("textToShare", text);
        intent.putExtra("source", "Restart");
        game.startActivity(intent);
    }
}
