package com.belravio.wordpuzzle.wordsearch.view;

import android.content.Intent;
import android.view.animation.Animation;

/**
 * Last restart stage. Its end hides the score view and replaces the screen with a new Game.
 */
class RestartFinishListener
    implements android.view.animation.Animation.AnimationListener
{

    final RestartAnimationEndListener owner;

    RestartFinishListener(RestartAnimationEndListener restartanimationendlistener)
    {
        owner = restartanimationendlistener;
    }

    public void onAnimationEnd(Animation animation)
    {
        // 4 is View.INVISIBLE, the counterpart of the 0 (VISIBLE) set when the sequence began.
        owner.owner.game.findViewById(0x7f070068).setVisibility(4);
        Intent intent = (new Intent()).setClass(owner.owner.game.getApplicationContext(), Game.class);
        // Starting a new Game and then finishing this one replaces the screen instead of stacking
        // a second game.
        owner.owner.game.startActivity(intent);
        owner.owner.game.finish();
    }

    public void onAnimationRepeat(Animation animation)
    {
    }

    public void onAnimationStart(Animation animation)
    {
        owner.owner.game.prepareScoreboard();
    }
}
