/*
 * Toggles the mute setting from Home, plays a short sound and swaps the mute icon to match the new
 * state.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.media.MediaPlayer;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.belravio.wordpuzzle.wordsearch.R;
import com.belravio.wordpuzzle.wordsearch.util.GameSettings;

class SoundToggleClickListener implements OnClickListener {
	final Home home;
	SoundToggleClickListener(Home home){
		this.home=home;
	}
	@Override
	public void onClick(View v) {

		// The previous player is released before its field is overwritten, so one MediaPlayer is
		// never left holding resources.
		home.releaseMediaPlayer(home.mediaPlayer);
		home.mediaPlayer = MediaPlayer.create(home.getApplicationContext(), R.raw.word_found);
		// MediaPlayer.create can return null on failure, and catching the exception here keeps
		// that from ending the click.
		try {
			home.mediaPlayer.start();
		} catch (Exception error) {
		}

		// The sound plays before this flip and checks no flag, so it sounds whether the player is
		// muting or unmuting.
		GameSettings.setMuted(!GameSettings.isMuted());
		// The icon is read from the new value, so muting shows capa1_mute and unmuting shows
		// capa1_sound.
		if(GameSettings.isMuted())
			((ImageView) home.findViewById(R.id.muteSound))
			.setImageDrawable(home.getResources().getDrawable(
					R.drawable.capa1_mute));
		else
			((ImageView) home.findViewById(R.id.muteSound))
			.setImageDrawable(home.getResources().getDrawable(
					R.drawable.capa1_sound));
	}
}
