package com.belravio.wordpuzzle.wordsearch.view;

import android.widget.TextView;

import com.belravio.wordpuzzle.wordsearch.R;

/**
 * Moves lastScore one point at a time toward scoreAfterWord, every 10 ms, posting each step to
 * the score text view.
 */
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
        if (game.lastScore < game.scoreAfterWord)
        {
            // Sleeps between steps, so running this on the UI thread would freeze it for the whole
            // count. Text changes go through post for that reason.
            while (game.lastScore < game.scoreAfterWord) 
            {
                try
                {
                    Thread.sleep(10L);
                }
                catch (InterruptedException interruptedexception)
                {
                    // An interrupt is only logged; the count keeps going.
                    interruptedexception.printStackTrace();
                }
                TextView textview = game.findViewById(R.id.currentScoreTextView);
                if (textview != null)
                {
                    textview.post(new ScoreTextUpdateUp(this));
                }
                // Example: 100 to 120 is 20 steps, about 200 ms.
                game.lastScore = ((Game) (game)).lastScore + 1;
            }
        } else
        {
            // When the scores are equal, neither loop runs and the text is not touched.
            while (game.lastScore > game.scoreAfterWord) 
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
                game.lastScore = ((Game) (game)).lastScore - 1;
            }
        }
    }
}
