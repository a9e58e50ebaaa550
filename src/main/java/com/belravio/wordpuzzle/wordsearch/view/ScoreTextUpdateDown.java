package com.belravio.wordpuzzle.wordsearch.view;

import android.widget.TextView;

/**
 * Same as the upward update. It reads lastScore at run time, so a later, lower value may
 * appear.
 */
class ScoreTextUpdateDown
    implements Runnable
{

    final ScoreCountRunnable owner;

    ScoreTextUpdateDown(ScoreCountRunnable scorecountrunnable)
    {
        owner = scorecountrunnable;
    }

    public void run()
    {
        TextView textview = (TextView)owner.game.findViewById(0x7f07005e);
        if (textview != null)
        {
            textview.setText(String.valueOf(owner.game.lastScore));
        }
    }
}
