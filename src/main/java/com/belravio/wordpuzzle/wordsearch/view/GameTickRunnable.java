package com.belravio.wordpuzzle.wordsearch.view;

import android.os.SystemClock;

import com.belravio.wordpuzzle.wordsearch.util.GameSettings;

import java.util.Random;

/**
 * Timer step for Game. It works out play time minus paused spans, updates the counter and reposts
 * itself on the game's handler one second later.
 */
class GameTickRunnable implements Runnable
{
    final Game game;

    GameTickRunnable(Game game)
    {
        this.game = game;
    }

    public void run()
    {
        // A null counter ends the loop, because the repost at the bottom is skipped.
        if (game.counter == null)
        {
            return;
        }
        // A finished pause is added to pausedTotal once, then both marks are cleared so it is
        // never counted twice.
        if (game.resumeTime > 0L)
        {
            game.pausedTotal += game.resumeTime - game.pauseTime;
            game.resumeTime = 0L;
            game.pauseTime = 0L;
        }
        // Example: start 1000, now 61000, paused 5000 gives 55000 ms, shown as 55 seconds.
        game.solveTimeMillis = SystemClock.uptimeMillis() - game.sessionStart - game.pausedTotal;
        int elapsedSeconds = (int)(game.solveTimeMillis / 1000L);
        game.counter.setElapsedSeconds(elapsedSeconds);
        // After 15 more seconds run a random help; more difficult puzzles allow more kinds of help
        if (game.counter.getTotalSeconds() - 15 > game.counter.getLastCheckSeconds() && GameSettings.isSoundOn())
        {
            GameSettings.setHintCount(GameSettings.getHintCount() + 1);
            int range;
            switch (game.puzzleRecord.getDifficulty())
            {
                case 5:
                case 6:
                    range = 25;
                    break;

                case 7:
                case 8:
                    range = 50;
                    break;

                case 9:
                    range = 75;
                    break;

                case 10:
                    range = 100;
                    break;

                default:
                    range = 25;
                    break;
            }
            // The roll is in [0, range). Range 25 always gives the hint, 50 splits between the hint
            // and the revealed answer, and 100 reaches all four helps.
            int roll = new Random().nextInt(range);
            if (roll < 25)
            {
                game.showHint();
            }
            else if (roll < 50)
            {
                game.revealAnswer();
            }
            else if (roll < 75)
            {
                game.removeRandomLetter();
            }
            else
            {
                game.hideFoundLetters();
            }
            // Saving this mark makes the next reward wait until the total passes it by more than
            // 15.
            game.counter.setLastCheckSeconds(game.counter.getTotalSeconds());
        }
        game.handler.postDelayed(this, 1000L);
    }
}
