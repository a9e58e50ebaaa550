/*
 * Last step of the restart chain: once score_hide finishes, it hides the scoreboard, opens a fresh
 * Game activity and finishes the current one.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;

import com.belravio.wordpuzzle.wordsearch.R;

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
        // owner.owner is the RestartAnimationListener, whose game field is this listener's only
        // link back to the activity.
        owner.owner.game.findViewById(R.id.scoreboard).setVisibility(View.INVISIBLE);
        Intent intent = (new Intent()).setClass(owner.owner.game.getApplicationContext(), Game.class);
        owner.owner.game.startActivity(intent);
        // Without finish, the old Game would stay in the back stack behind the new one.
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
