/*
 * Shows a share dialog whose text and Yes label depend on the "source" extra. For "gift" it shows
 * the passed reward text. For "plusbutton" it shows a fixed offer, and Yes continues the current
 * game if the share bonus has not been used. A separate text view opens the system share chooser
 * through ShareDialogShareListener, while the plusone view's listener does nothing. Close, and Yes
 * for "gift", simply finish the dialog.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belravio.wordpuzzle.wordsearch.R;
import com.belravio.wordpuzzle.wordsearch.util.GameSettings;

public class ShareDialog extends FragmentActivity implements OnClickListener{
	int retryCount = 0;
	String source = "";
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the container and swaps in a dummy layout so the destroyed activity holds no view
		// references.
		RelativeLayout container = (RelativeLayout) findViewById(R.id.container_dialog);
		container.removeAllViews();
		setContentView(R.layout.dummy);
		source = null;
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus){

	}
	public void onSignInSucceeded() {
		
	}
	public void onSignInFailed() {
		
	}

		
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Preload the AsyncTask class
		try {
			// Initializes AsyncTask on the main thread, and any Throwable is ignored so creation
			// goes on.
			Class.forName("android.os.AsyncTask");
		} catch (Throwable e) {
		}

		super.onCreate(savedInstanceState);
		String txtToShow = this.getIntent().getStringExtra("textToShare");
		source = this.getIntent().getStringExtra("source");
		setContentView(R.layout.item_share_dialog);
		// Only "gift" and "plusbutton" change the layout, and any other source keeps the text and
		// labels from item_share_dialog.
		if(source.equals("gift")){
			((TextView)findViewById(R.id.textToShare)).setText(txtToShow);
			((TextView)findViewById(R.id.BtnYes)).setText(getResources().getString(R.string.shareAnyway));
		}
		if(source.equals("plusbutton")){
			((TextView)findViewById(R.id.textToShare)).setText(getResources().getString(R.string.plustShareText));
			((TextView)findViewById(R.id.BtnYes)).setText(getResources().getString(R.string.plustShareButton));
			// For "plusbutton", both the plusone view and its share text are hidden, so the share
			// chooser cannot be reached from this dialog.
			findViewById(R.id.plusone).setVisibility(android.view.View.GONE);
			findViewById(R.id.textToPlusone).setVisibility(android.view.View.GONE);
		}

		// Listeners are attached even to views hidden above, and a gone view simply receives no
		// taps.
		findViewById(R.id.textToPlusone).setOnClickListener(new ShareDialogShareListener(this));

		findViewById(R.id.plusone).setOnClickListener(new ShareDialogNoOpListener(this));
		
		findViewById(R.id.BtnYes).setOnClickListener(this);
		findViewById(R.id.BtnClose).setOnClickListener(this);
        
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true lets the options menu be shown, though no items are added to it.
		return true;
	}



	@SuppressLint("NewApi")
	@Override
	public void onClick(View arg0) {
		
		
		if(arg0 == findViewById(R.id.BtnYes)){
			if(source.equals("gift")){
				finish();
			}
			if(source.equals("plusbutton")){
				// The bonus is available only while isShareBonusUsed is false. Otherwise a toast
				// shows the share error and the dialog stays open.
				if (!GameSettings.isShareBonusUsed()) {
					// This sets the continue flag to true so Game resumes, unlike the Home launch
					// path, which clears it.
					GameSettings.setContinueGame(true);
					Intent intent = new Intent().setClass(
							getApplicationContext(), Game.class);
					startActivity(intent);
					finish(); 
				}
				else Toast.makeText(getApplicationContext(), R.string.shareError, Toast.LENGTH_SHORT)
				.show();

			}
		}
		if(arg0 == findViewById(R.id.BtnClose)){
			finish();
		}
		

}

	@Override
	protected void onResume() {
		super.onResume();

	}
	public void onConnected(Bundle connectionHint) {
		
	}
	public void onConnectionSuspended(int cause) {
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
	}	
}
