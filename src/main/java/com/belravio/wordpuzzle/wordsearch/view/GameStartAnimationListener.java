/*
 * Drives the first step of the scoreboard animation shown when a game starts. When its animation
 * begins it readies and shows the scoreboard and starts counting the score from the previous total
 * up to the current one. When that animation ends it plays score_show on the scoreboard and hands
 * off to GameStartAnimationEndListener.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belravio.wordpuzzle.wordsearch.R;
import com.belravio.wordpuzzle.wordsearch.util.GameSettings;

class GameStartAnimationListener
    implements android.view.animation.Animation.AnimationListener
{

    final Game game;

    GameStartAnimationListener(Game game1)
    {
        game = game1;
    }

    public void onAnimationEnd(Animation animation)
    {
        animation = AnimationUtils.loadAnimation(game.getApplicationContext(), R.anim.score_show);
        game.findViewById(R.id.scoreboard).startAnimation(animation);
        animation.setAnimationListener(new GameStartAnimationEndListener(this));
    }

    public void onAnimationRepeat(Animation animation)
    {
    }

    public void onAnimationStart(Animation animation)
    {
        game.prepareScoreboard();
        game.findViewById(R.id.scoreboard).setVisibility(View.VISIBLE);
        // Counting starts from the total before the last game's points: a total of 120 with a last
        // score of 20 counts from 100 up to 120.
        game.displayedScore = GameSettings.getTotalScore() - GameSettings.getLastScore();
        game.targetScore = GameSettings.getTotalScore();
        game.startScoreCount();
    }
}
