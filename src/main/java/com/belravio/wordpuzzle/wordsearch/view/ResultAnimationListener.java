/*
 * First step of the scoreboard animation after a result. When its animation starts it readies and
 * shows the scoreboard and counts from the previous total toward the new total. At the end it
 * plays score_show and hands on to ResultAnimationEndListener.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belravio.wordpuzzle.wordsearch.R;
import com.belravio.wordpuzzle.wordsearch.util.GameSettings;

class ResultAnimationListener
    implements android.view.animation.Animation.AnimationListener
{

    final Game game;

    ResultAnimationListener(Game game1)
    {
        game = game1;
    }

    public void onAnimationEnd(Animation animation)
    {
        animation = AnimationUtils.loadAnimation(game.getApplicationContext(), R.anim.score_show);
        game.findViewById(R.id.scoreboard).startAnimation(animation);
        animation.setAnimationListener(new ResultAnimationEndListener(this));
    }

    public void onAnimationRepeat(Animation animation)
    {
    }

    public void onAnimationStart(Animation animation)
    {
        game.prepareScoreboard();
        game.findViewById(R.id.scoreboard).setVisibility(View.VISIBLE);
        // The start is the same as in the game-start and restart chains: a total of 300 with a
        // last score of 45 runs the count from 255 to 300.
        game.displayedScore = GameSettings.getTotalScore() - GameSettings.getLastScore();
        game.targetScore = GameSettings.getTotalScore();
        game.startScoreCount();
    }
}
