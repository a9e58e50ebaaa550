/*
 * Steps the game's displayedScore one point at a time toward targetScore, in either direction,
 * pausing 10 ms per step and posting each new value to the score TextView. The posted
 * ScoreTextUpdateUp and ScoreTextUpdateDown read displayedScore when the view runs them, not when
 * they were posted.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.widget.TextView;

import com.belravio.wordpuzzle.wordsearch.R;

class ScoreCountRunnable
    implements Runnable
{

    final Game game;

    ScoreCountRunnable(Game game1)
    {
        game = game1;
    }

    public void run()
    {
        // Equal scores fall to the else branch, whose loop does not run, so nothing is posted.
        if (game.displayedScore < game.targetScore)
        {
            while (game.displayedScore < game.targetScore) 
            {
                try
                {
                    // Each point costs at least 10 ms, so a 20-point gap takes about 200 ms, and
                    // Thread.sleep blocks whichever thread runs this.
                    Thread.sleep(10L);
                }
                catch (InterruptedException interruptedexception)
                {
                    interruptedexception.printStackTrace();
                }
                TextView textview = game.findViewById(R.id.currentScoreTextView);
                if (textview != null)
                {
                    // View.post hands the text change to the UI thread, which owns the view.
                    textview.post(new ScoreTextUpdateUp(this));
                }
                game.displayedScore++;
            }
        } else
        {
            while (game.displayedScore > game.targetScore) 
            {
                try
                {
                    Thread.sleep(10L);
                }
                catch (InterruptedException interruptedexception1)
                {
                    interruptedexception1.printStackTrace();
                }
                TextView textview = game.findViewById(R.id.currentScoreTextView);
                if (textview != null)
                {
                    textview.post(new ScoreTextUpdateDown(this));
                }
                game.displayedScore--;
            }
        }
    }
}
