package com.belravio.wordpuzzle.wordsearch.view;

import android.content.Intent;
import android.view.View;

import com.belravio.wordpuzzle.wordsearch.util.Analytics;

class ShareClickListener
    implements android.view.View.OnClickListener
{

    final Game game;

    ShareClickListener(Game game1)
    {
        game = game1;
    }

    /**
     * Tracks the share before building a plain-text SEND intent. The chooser makes the user pick
     * the target app every time.
     */
    public void onClick(View view)
    {
        Analytics.logEvent("Share Game +Rest");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", game.getResources().getString(0x7f080087));
        intent.putExtra("android.intent.extra.TEXT", game.getResources().getString(0x7f0800a7));
        game.startActivity(Intent.createChooser(intent, game.getResources().getString(0x7f0800a2)));
    }
}
