/*
 * Click listener that opens a new, non-cancelable rewarded-video offer dialog for the activity it
 * was given.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.app.Activity;
import android.view.View;

public class BuyClickListener implements View.OnClickListener {

    private Activity activity;

    public BuyClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new DialogReward(activity).show(false);
    }
}
