/*
 * Full-screen, title-less dialog offering a rewarded video. show and hide post their work to the
 * activity's UI thread, so they can be called from any thread and return before the dialog
 * actually appears or closes. The dialog and its view are built on the first show and reused
 * afterwards. Either button dismisses it first; the watch button then asks Unity Ads to play the
 * rewardedVideo placement.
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
import android.widget.Toast;

import com.unity3d.ads.UnityAds;

public class DialogReward implements View.OnClickListener {

    private Activity activity;
    private Dialog mDialog;

    public DialogReward(Activity activity) {
        this.activity = activity;
    }

    public DialogReward show(final boolean isCancelable) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Built only once, so isCancelable from the first show call sticks; later calls
                // with a different value don't change it.
                if (mDialog == null) {
                    mDialog = new Dialog(activity);
                    mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mDialog.setContentView(getView());
                    mDialog.setCanceledOnTouchOutside(isCancelable);
                    mDialog.setCancelable(isCancelable);
                }

                // Reapplied on every show: a transparent background with MATCH_PARENT width and
                // height, so the inflated layout covers the whole screen.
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

        // Returns at once, before the posted runnable runs, so isShowing may still be false right
        // after show.
        return this;
    }

    public boolean isShowing() {
        // False until the first show has built the dialog.
        return (mDialog != null) ? mDialog.isShowing() : false;
    }

    public DialogReward hide() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // dismiss keeps mDialog, so the next show reuses the same dialog and view.
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        return this;
    }

    private View getView() {
        // Layout and button ids are looked up by name at runtime in the activity's package; a
        // missing name yields id 0, and inflation or the listener setup then fails.
        View view = LayoutInflater.from(activity).inflate(activity.getResources().getIdentifier("dialog_rewarded", "layout", activity.getPackageName()), null, false);
        view.findViewById(activity.getResources().getIdentifier("button_watch_video", "id", activity.getPackageName())).setOnClickListener(this);
        view.findViewById(activity.getResources().getIdentifier("button_close", "id", activity.getPackageName())).setOnClickListener(this);
        return view;
    }

    private void showRewardedVideo() {
        // If the placement isn't ready, only a short toast appears; the dialog is already
        // dismissed, so the user must open it again to retry.
        if (UnityAds.isReady("rewardedVideo")) {
            UnityAds.show(activity, "rewardedVideo");
        } else {
            Toast.makeText(activity, "No video!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Runs for both buttons; only the watch button goes on to play a video.
        hide();
        if (v.getId() == activity.getResources().getIdentifier("button_watch_video", "id", activity.getPackageName())) {
            showRewardedVideo();
        }
    }
}
