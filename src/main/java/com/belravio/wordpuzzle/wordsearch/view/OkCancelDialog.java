/*
 * Shows a two-button dialog activity whose behavior depends on the "source" extra: "Rate", "Buy"
 * or "Restart". The "Rate" flow has two stages. The first asks whether the player enjoys the game,
 * and the second offers the store page, with enjoyStage tracking which stage is showing.
 * onWindowFocusChanged swaps in the "Rate" opening text with an animation once. "Buy" and
 * "Restart" bring Game back to the front on Yes. Back is ignored, so only the buttons close the
 * dialog.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belravio.wordpuzzle.wordsearch.R;
import com.belravio.wordpuzzle.wordsearch.util.Analytics;
import com.belravio.wordpuzzle.wordsearch.util.GameSettings;

public class OkCancelDialog extends Activity implements OnClickListener {
	String source = "";
	/**
	 * True while the first "Rate" question is showing, and set to false once Yes moves the dialog
	 * to the store-page question.
	 */
	boolean enjoyStage = true;
	/**
	 * Makes sure the opening text swap runs only on the first focus change, since the callback
	 * also fires when focus is lost or regained.
	 */
	boolean mbAnimationPending = true;

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Removes the dialog's views and swaps in a dummy layout so the destroyed activity keeps
		// no references to them.
		LinearLayout container = (LinearLayout) findViewById(R.id.container_dialog);
		container.removeAllViews();
		setContentView(R.layout.dummy);
		source = null;
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Preload the AsyncTask class
		try {
			// Initializing AsyncTask here runs its static setup on the main thread, and any
			// Throwable is swallowed so onCreate always continues.
			Class.forName("android.os.AsyncTask");
		} catch (Throwable e) {
		}

		super.onCreate(savedInstanceState);
		String txtToShow = this.getIntent().getStringExtra("textToShare");
		source = this.getIntent().getStringExtra("source");
		setContentView(R.layout.alert_dialog);
		((TextView)findViewById(R.id.textToShare)).setText(txtToShow);
		findViewById(R.id.BtnYes).setOnClickListener(this);
		findViewById(R.id.BtnNo).setOnClickListener(this);
		((TextView) findViewById(R.id.textToShare)).setTextColor(Color.parseColor("#1C1C1C"));
		// For "Rate", only the button labels change here, and the question text is replaced once
		// the window gains focus.
		if(source.equals("Rate"))
		{
			((TextView) findViewById(R.id.BtnYes)).setText(R.string.BtnYes);
			((TextView) findViewById(R.id.BtnNo)).setText(R.string.BtnNo);
			if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				// Available from Honeycomb on, this keeps a tap outside the window from dismissing
				// the rating prompt.
				this.setFinishOnTouchOutside(false);
			}
		}
	}
	public void onWindowFocusChanged(boolean hasFocus){
		if (mbAnimationPending && this.source.equals("Rate")) {
			((TextView) findViewById(R.id.textToShare)).setTextColor(Color.parseColor("#1C1C1C"));
			((TextView) findViewById(R.id.textToShare)).setText(getResources().getString(R.string.aplausos));
			findViewById(R.id.textToShare).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.text_pop));
			mbAnimationPending = false;
		}
	}



	@Override
	public void onClick(View v) {
		if(source.equals("Rate"))           
		{
			if(enjoyStage){
				if(v == (TextView) findViewById(R.id.BtnYes)){		
					((TextView) findViewById(R.id.textToShare)).setText(getResources().getString(R.string.Cook));
					findViewById(R.id.textToShare).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.text_pop));
					enjoyStage = false;
					Analytics.logEvent("Rate +Enjoy");
				}
				if(v == (TextView) findViewById(R.id.BtnNo)){
					// Answering No to enjoyment turns the rate dialog off for good, which is
					// unlike the postpone used in the second stage.
					GameSettings.setRateDialogEnabled(false);
					finish();
					Analytics.logEvent("Rate -Enjoy");
				}
			}
			else {
				if(v == (TextView) findViewById(R.id.BtnYes)){
					GameSettings.setRateDialogEnabled(false);
					finish();
					try {
						// This opens the store listing through a market URI, and a missing store
						// app is ignored after the dialog is already finishing.
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("market://details?id="
										+ getApplicationContext().getString(R.string.PackageAndroid))));
					} catch (ActivityNotFoundException e) {
						// no store app: nothing to open
					}
					Analytics.logEvent("Rate +Rate");
				}
				if(v == (TextView) findViewById(R.id.BtnNo)){
					// Declining the store-page question postpones the prompt instead of disabling
					// it.
					GameSettings.postponeRate();
					finish();
					Analytics.logEvent("Rate -Rate");
				}
			}
		}
		if(source.equals("Buy"))           
		{
			if (v == findViewById(R.id.BtnYes)) {
				Intent intent = new Intent(getApplicationContext(), Game.class);
				intent.putExtra("Source", source);
				// REORDER_TO_FRONT brings an existing Game activity forward instead of stacking a
				// new one, and Game receives the source through the "Source" extra.
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				finish();
			}  
			if (v == findViewById(R.id.BtnNo))
				finish(); 
		}
		if(source.equals("Restart"))           
		{
			if (v == findViewById(R.id.BtnYes)) {
				Intent intent = new Intent(getApplicationContext(), Game.class);
				intent.putExtra("Source", source);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				finish();
			}  
			if (v == findViewById(R.id.BtnNo))
				finish(); 
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	public void onBackPressed() {
	}


}
