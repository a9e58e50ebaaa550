/*
 * Last listener of the result chain: it refreshes the scoreboard when score_show begins and does
 * nothing when that animation ends.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.view.animation.Animation;

class ResultAnimationEndListener
    implements android.view.animation.Animation.AnimationListener
{

    final ResultAnimationListener owner;

    ResultAnimationEndListener(ResultAnimationListener resultanimationlistener)
    {
        owner = resultanimationlistener;
    }

    /**
     * Unlike RestartAnimationEndListener, no score_hide animation follows here.
     */
    public void onAnimationEnd(Animation animation)
    {
    }

    public void onAnimationRepeat(Animation animation)
    {
    }

    public void onAnimationStart(Animation animation)
    {
        owner.game.prepareScoreboard();
    }
}
