/*
 * Second step of the restart chain: after the score_show animation from RestartAnimationListener
 * ends, it plays score_hide on the scoreboard and passes control to RestartFinishListener, which
 * leaves the game.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belravio.wordpuzzle.wordsearch.R;

class RestartAnimationEndListener
    implements android.view.animation.Animation.AnimationListener
{

    final RestartAnimationListener owner;

    RestartAnimationEndListener(RestartAnimationListener restartanimationlistener)
    {
        owner = restartanimationlistener;
    }

    public void onAnimationEnd(Animation animation)
    {
        animation = AnimationUtils.loadAnimation(owner.game.getApplicationContext(), R.anim.score_hide);
        owner.game.findViewById(R.id.scoreboard).startAnimation(animation);
        // The next listener keeps this object so it can reach the game through owner.owner.
        animation.setAnimationListener(new RestartFinishListener(this));
    }

    public void onAnimationRepeat(Animation animation)
    {
    }

    public void onAnimationStart(Animation animation)
    {
        owner.game.prepareScoreboard();
    }
}
