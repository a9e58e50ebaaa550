/*
 * Shows the game's current displayedScore in the score TextView; ScoreCountRunnable posts this
 * while counting upward.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.widget.TextView;

import com.belravio.wordpuzzle.wordsearch.R;

class ScoreTextUpdateUp
    implements Runnable
{

    final ScoreCountRunnable owner;

    ScoreTextUpdateUp(ScoreCountRunnable scorecountrunnable)
    {
        owner = scorecountrunnable;
    }

    public void run()
    {
        TextView textview = owner.game.findViewById(R.id.currentScoreTextView);
        // The lookup returns null when the view is not in the current layout, and then the update
        // is skipped.
        if (textview != null)
        {
            textview.setText(String.valueOf(owner.game.displayedScore));
        }
    }
}
