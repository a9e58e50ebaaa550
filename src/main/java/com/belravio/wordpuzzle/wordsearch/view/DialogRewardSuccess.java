/*
 * Full-screen, title-less dialog confirming a reward, with one OK button that dismisses it. show
 * and hide run their work on the activity's UI thread, the dialog is built lazily on the first
 * show and then reused, and its layout and button are resolved by name at runtime.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DialogRewardSuccess implements View.OnClickListener {

    private Activity activity;
    private Dialog mDialog;

    public DialogRewardSuccess(Activity activity) {
        this.activity = activity;
    }

    public DialogRewardSuccess show(final boolean isCancelable) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Built only once, so the isCancelable value from the first show call is the one
                // that stays in effect.
                if (mDialog == null) {
                    mDialog = new Dialog(activity);
                    mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mDialog.setContentView(getView());
                    mDialog.setCanceledOnTouchOutside(isCancelable);
                    mDialog.setCancelable(isCancelable);
                }

                // Transparent background and MATCH_PARENT size are reapplied on each show, so the
                // layout fills the screen.
                Window window = mDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams wlp = window.getAttributes();
                    wlp.width   = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height  = WindowManager.LayoutParams.MATCH_PARENT;
                    window.setAttributes(wlp);
                }

                mDialog.show();
            }
        });

        // Returns before the posted runnable has shown the dialog.
        return this;
    }

    public boolean isShowing() {
        // False until the first show has built the dialog.
        return (mDialog != null) ? mDialog.isShowing() : false;
    }

    public DialogRewardSuccess hide() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog object is kept after dismissal and shown again by later show calls.
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        return this;
    }

    private View getView() {
        // A missing layout or button_ok name resolves to id 0, and inflation or the listener setup
        // then fails.
        View view = LayoutInflater.from(activity).inflate(activity.getResources().getIdentifier("dialog_rewarded_success", "layout", activity.getPackageName()), null, false);
        view.findViewById(activity.getResources().getIdentifier("button_ok", "id", activity.getPackageName())).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // OK is the only view wired to this listener, so every click here closes the dialog.
        hide();
    }
}
