/*
 * First step of the restart chain. As its animation starts it readies and shows the scoreboard,
 * then counts the displayed score from the old total up to the current total. When it ends it
 * plays score_show and hands on to RestartAnimationEndListener, which then hides the scoreboard
 * and restarts.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belravio.wordpuzzle.wordsearch.R;
import com.belravio.wordpuzzle.wordsearch.util.GameSettings;

class RestartAnimationListener
    implements android.view.animation.Animation.AnimationListener
{

    final Game game;

    RestartAnimationListener(Game game1)
    {
        game = game1;
    }

    public void onAnimationEnd(Animation animation)
    {
        animation = AnimationUtils.loadAnimation(game.getApplicationContext(), R.anim.score_show);
        game.findViewById(R.id.scoreboard).startAnimation(animation);
        animation.setAnimationListener(new RestartAnimationEndListener(this));
    }

    public void onAnimationRepeat(Animation animation)
    {
    }

    public void onAnimationStart(Animation animation)
    {
        game.prepareScoreboard();
        game.findViewById(R.id.scoreboard).setVisibility(View.VISIBLE);
        // displayedScore and targetScore are both set before startScoreCount because the count
        // steps between them; when the last score is 0 they are equal and nothing is counted.
        game.displayedScore = GameSettings.getTotalScore() - GameSettings.getLastScore();
        game.targetScore = GameSettings.getTotalScore();
        game.startScoreCount();
    }
}
