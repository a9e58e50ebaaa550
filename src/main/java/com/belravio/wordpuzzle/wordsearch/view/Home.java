/*
 * Home sets up the shared preference stores for both settings and user data. It wires each menu
 * control to its own listener, and the plus button is handled by the activity itself. If the rate
 * prompt is due on creation, it opens the rate dialog at once. It counts presses of Back and
 * releases any media player it holds when destroyed.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.belravio.wordpuzzle.wordsearch.R;
import com.belravio.wordpuzzle.wordsearch.util.GameSettings;
import com.belravio.wordpuzzle.wordsearch.util.UserData;

/**
 * Main menu: play, mute, daily gift, share, continue the saved game, and the rate prompt when
 * it is due. Back must be pressed twice to leave.
 */
public class Home extends Activity implements View.OnClickListener {

	/**
	 * This count is only ever incremented, so the second Back press closes the screen however far
	 * apart the two presses are.
	 */
	int backPressCount = 0;
	MediaPlayer mediaPlayer = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both settings and user data use the same default SharedPreferences. They are filled only
		// when still null, so a store that is already set, for example by a test, is kept.
		if (GameSettings.preferences == null) {
			GameSettings.preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		}
		if (UserData.preferences == null) {
			UserData.preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		}
		setContentView(R.layout.home);

		findViewById(R.id.homeLayout).setOnTouchListener(new HomeTouchListener(this));
		findViewById(R.id.playButton).setOnClickListener(new AnimatedClickListener(this));
		((ImageView) findViewById(R.id.muteSound)).setImageResource(
				GameSettings.isMuted() ? R.drawable.capa1_mute : R.drawable.capa1_sound);
		findViewById(R.id.muteSound).setOnClickListener(new SoundToggleClickListener(this));
		findViewById(R.id.giftView).setVisibility(GameSettings.isGiftReady() ? View.VISIBLE : View.INVISIBLE);
		findViewById(R.id.giftView).setOnClickListener(new GiftClickListener(this));
		findViewById(R.id.shareButton).setOnClickListener(new HomeShareClickListener(this));
		findViewById(R.id.plusButton).setOnClickListener(this);

		// This is checked only in onCreate. The prompt opens over the menu as soon as the menu is
		// built, with "Rate" as its source.
		if (GameSettings.isRateDue()) {
			Intent intent = new Intent(getApplicationContext(), OkCancelDialog.class);
			intent.putExtra("textToShare", getResources().getString(R.string.aplausos));
			intent.putExtra("source", "Rate");
			startActivity(intent);
		}
	}

	/**
	 * The continue button offers the share bonus: continuing the saved game.
	 */
	@Override
	public void onClick(View view) {
		// The "plusbutton" source makes ShareDialog hide its share text view and let Yes continue
		// the saved game.
		Intent intent = new Intent(getApplicationContext(), ShareDialog.class);
		intent.putExtra("source", "plusbutton");
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		// The first press only shows the "press again" toast; any later press finishes the
		// activity.
		backPressCount++;
		if (backPressCount >= 2) {
			finish();
		} else {
			Toast.makeText(getApplicationContext(), R.string.backAgain, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * A player that is still playing is stopped before it is released; null is accepted and
	 * ignored.
	 */
	public void releaseMediaPlayer(MediaPlayer mp) {
		if (mp != null) {
			if (mp.isPlaying()) {
				mp.stop();
			}
			mp.release();
		}
	}

	@Override
	protected void onDestroy() {
		// The field is cleared after release so the released player is not used again.
		releaseMediaPlayer(mediaPlayer);
		mediaPlayer = null;
		super.onDestroy();
	}
}
