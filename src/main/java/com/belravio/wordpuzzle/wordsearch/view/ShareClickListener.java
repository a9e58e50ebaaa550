/*
 * Logs a share event, then lets the player pick an app to send a plain-text share message whose
 * subject and body come from string resources.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.content.Intent;
import android.view.View;

import com.belravio.wordpuzzle.wordsearch.R;
import com.belravio.wordpuzzle.wordsearch.util.Analytics;

class ShareClickListener
    implements android.view.View.OnClickListener
{

    final Game game;

    ShareClickListener(Game game1)
    {
        game = game1;
    }

    public void onClick(View view)
    {
        Analytics.logEvent("Share Game +Rest");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, game.getResources().getString(R.string.shareSubject));
        intent.putExtra(Intent.EXTRA_TEXT, game.getResources().getString(R.string.shareMessage));
        // createChooser always shows the app picker, titled with shareVia, instead of going to a
        // saved default app.
        game.startActivity(Intent.createChooser(intent, game.getResources().getString(R.string.shareVia)));
    }
}
