/*
 * Receives Unity Ads callbacks for a Game activity and logs each one. Only a finished ad grants a
 * reward. The reward adds 200 coins, writes the returned total into the game's coin counter and
 * shows a DialogRewardSuccess dialog.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.util.Log;
import android.widget.TextView;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.belravio.wordpuzzle.wordsearch.util.GameSettings;

public class UnityAdsListener implements IUnityAdsListener {

    /**
     * The Game activity whose views and dialogs are updated when a reward is granted.
     */
    private Game game;

    public UnityAdsListener(Game game) {
        this.game = game;
    }


    @Override
    public void onUnityAdsReady(String placementId) {
        Log.i("UnityAdsListener", "onUnityAdsReady");
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        Log.i("UnityAdsListener", "onUnityAdsStart");
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        Log.i("UnityAdsListener", "onUnityAdsFinish state" + result);
        // Only a video watched to its end earns the reward; a skip or an error gives nothing.
        if (result == UnityAds.FinishState.COMPLETED) {
            rewardPlayer();
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        Log.i("UnityAdsListener", "onUnityAdsError name" + error.name());
    }

    private void rewardPlayer() {
        // Grant reward to the user.
        int cash = GameSettings.addCoins(200);
        Log.i("UnityAdsListener", "you have: " + cash + " stars");

		TextView tv;
		// The counter view is found by its resource name at runtime through getIdentifier rather
		// than through a compiled id constant.
		tv = ((TextView) game.findViewById(game.getResources().getIdentifier("textMonedas",  "id",  game.getPackageName())));
		tv.setText(String.valueOf(cash));

        // The success dialog opens only after the coins are stored and the counter shows the new
        // total.
        new DialogRewardSuccess(game).show(false);
    }
}
