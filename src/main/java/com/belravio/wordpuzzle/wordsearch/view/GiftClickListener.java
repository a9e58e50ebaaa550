/*
 * Claims the timed gift on Home. A random draw picks one of three coin rewards, the coins are
 * added, and ShareDialog opens with the win text and source "gift". The gift view is then hidden
 * and the gift timer restarted.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.belravio.wordpuzzle.wordsearch.R;
import com.belravio.wordpuzzle.wordsearch.util.GameSettings;
import com.belravio.wordpuzzle.wordsearch.model.GiftRewards;

import java.util.Random;

class GiftClickListener implements OnClickListener {
	final Home home;
	GiftClickListener(Home home){
		this.home=home;
	}
	@Override
	public void onClick(View v) {
		// The gift is marked as claimed before any reward is chosen.
		GameSettings.markGiftClaimed();
		// The draw runs from 0 to 99.
		int randInt = new Random().nextInt(100);
		
		String textToShow="";

		// The tiers are checked in order and each bound is inclusive. With thresholds of 60 and
		// 90, for example, a draw of 60 pays the first amount, 61 to 90 the second, and 91 to 99
		// the third.
		if(randInt<=GiftRewards.firstRewardThreshold)
		{
			GameSettings.addCoins(GiftRewards.firstRewardAmount);

			textToShow = home.getResources().getString(R.string.giftWinText,  String.valueOf(GiftRewards.firstRewardAmount));
		}
		else if(randInt<=GiftRewards.secondRewardThreshold)
		{
			GameSettings.addCoins(GiftRewards.secondRewardAmount);

			textToShow = home.getResources().getString(R.string.giftWinText,  String.valueOf(GiftRewards.secondRewardAmount));	
		}
		else
		{
			GameSettings.addCoins(GiftRewards.thirdRewardAmount);

			textToShow = home.getResources().getString(R.string.giftWinText,  String.valueOf(GiftRewards.thirdRewardAmount));
		}

		// ShareDialog reads the "textToShare" and "source" extras in its onCreate, and "gift"
		// selects its gift layout.
		Intent shareIntent = new Intent(home.getApplicationContext(), ShareDialog.class);
		shareIntent.putExtra("textToShare", textToShow);
		shareIntent.putExtra("source", "gift");
		home.startActivity(shareIntent);

		home.findViewById(R.id.giftView).setVisibility(View.INVISIBLE);
		GameSettings.resetGiftTimer();
	}
}
