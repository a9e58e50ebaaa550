package com.belravio.wordpuzzle.wordsearch.view;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import com.amazon.device.ads.AdLayout;
import com.belravio.wordpuzzle.wordsearch.R;

/**
 * Test screen with a checkbox and two buttons whose actions are empty. It loads an Amazon ad.
 */
public class TestAmazon extends FragmentActivity{
	
	CheckBox enableCheckBox;
	Button firstButton;
	Button secondButton;

	public void onSignInFailed() {
	}

	public void onSignInSucceeded() {
	}

	
	
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_amazon);
		Toast.makeText(getApplicationContext(), "pasando 1", Toast.LENGTH_SHORT).show();
		
			
			enableCheckBox = (CheckBox) findViewById(R.id.enable_requests_checkbox);		
			if (!enableCheckBox.isChecked()) {
				
			}

			enableCheckBox.setOnCheckedChangeListener(new TestAmazonCheckedListener(this));
			// Set the onClick listener for each of the test buttons.
				secondButton = (Button) findViewById(R.id.second_button);	
				// The listener names are crossed: secondButton calls runFirstAction, and
				// firstButton calls runSecondAction.
				secondButton.setOnClickListener(new TestAmazonFirstButtonListener(this));
				firstButton = (Button) findViewById(R.id.first_button);	
				firstButton.setOnClickListener(new TestAmazonSecondButtonListener(this));
				// The ad's load result reaches TestAmazonAdListener, which toggles the buttons.
				AdLayout adLayout = new AdLayout(this);
				adLayout.setListener(new TestAmazonAdListener(this));
				adLayout.loadAd();
	}
			
		public void runFirstAction() {
	}

		public void runSecondAction() {
	}

}
