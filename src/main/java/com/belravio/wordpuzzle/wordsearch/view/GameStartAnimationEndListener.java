/*
 * Listens to the score_show animation that GameStartAnimationListener starts, and only refreshes
 * the scoreboard as that animation begins; nothing follows when it ends.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.view.animation.Animation;

class GameStartAnimationEndListener
    implements android.view.animation.Animation.AnimationListener
{

    final GameStartAnimationListener owner;

    GameStartAnimationEndListener(GameStartAnimationListener gamestartanimationlistener)
    {
        owner = gamestartanimationlistener;
    }

    public void onAnimationEnd(Animation animation)
    {
    }

    public void onAnimationRepeat(Animation animation)
    {
    }

    public void onAnimationStart(Animation animation)
    {
        // The scoreboard is prepared a second time here, after GameStartAnimationListener already
        // prepared it when its own animation began.
        owner.game.prepareScoreboard();
    }
}
