package com.belravio.wordpuzzle.wordsearch.view;

import android.util.Log;
import android.widget.Toast;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.DefaultAdListener;

/**
 * Ad callbacks for TestAmazon. Each logs, load results also show a toast, and they toggle the test
 * buttons.
 */
class TestAmazonAdListener extends DefaultAdListener {
	final TestAmazon testAmazon;
	TestAmazonAdListener(TestAmazon testAmazon){
		this.testAmazon=testAmazon;
	}
	@Override
	public void onAdLoaded(final Ad ad, final AdProperties adProperties) {
		Log.i("SimpleAdSample", adProperties.getAdType().toString() + " ad loaded successfully.");
		Toast.makeText(testAmazon.getApplicationContext(), "eeeee "+"onAdLoaded",

				Toast.LENGTH_LONG).show();

		// With the checkbox unchecked, a loaded ad enables firstButton and disables secondButton.
		// When it is checked, the buttons stay as they are.
		if(!testAmazon.enableCheckBox.isChecked()){
		
		testAmazon.firstButton.setEnabled(true);
		testAmazon.secondButton.setEnabled(false);}




	}


	/*
	 * Prints the error code and message if an ad fails to load.
	 */
	@Override
	public void onAdFailedToLoad(final Ad ad, final AdError error) {
		Log.w("SimpleAdSample", "Ad failed to load. Code: " + error.getCode() + ", Message: " + error.getMessage());
		// A failed load always re-enables secondButton, whatever the checkbox state.
		testAmazon.secondButton.setEnabled(true);

		Toast.makeText(testAmazon.getApplicationContext(), "eeeee "+"onAdFailedToLoad "+ error.getMessage(),

				Toast.LENGTH_LONG).show();
		}


	/*
	 * Prints a message to the console when the ad expands.
	 */
	@Override
	public void onAdExpanded(final Ad ad) {
		Log.i("SimpleAdSample", "Ad expanded.");
	}

	/*
	 * Prints a message to the console when the ad collapses.
	 */
	@Override
	public void onAdCollapsed(final Ad ad) {
		Log.i("SimpleAdSample", "Ad collapsed.");
	}
}
