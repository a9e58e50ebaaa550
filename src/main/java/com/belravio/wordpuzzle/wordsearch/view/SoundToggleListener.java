/*
 * Flips the saved sound setting on each click, then swaps the music icon and shows a short toast
 * to match the new state.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.belravio.wordpuzzle.wordsearch.R;
import com.belravio.wordpuzzle.wordsearch.util.GameSettings;

class SoundToggleListener
    implements android.view.View.OnClickListener
{

    final Game game;

    SoundToggleListener(Game game1)
    {
        game = game1;
    }

    public void onClick(View view)
    {
        GameSettings.setSoundOn(!GameSettings.isSoundOn());
        // The setting is read again after writing, so the icon and toast follow whatever
        // GameSettings now reports; both branches cast musicImageView to ImageView, so the layout
        // must hold it as one.
        if (GameSettings.isSoundOn())
        {
            ((ImageView)game.findViewById(R.id.musicImageView)).setImageDrawable(game.getResources().getDrawable(R.drawable.music_on));
            Toast.makeText(game.getApplicationContext(), R.string.sound_on, Toast.LENGTH_SHORT).show();
            return;
        } else
        {
            ((ImageView)game.findViewById(R.id.musicImageView)).setImageDrawable(game.getResources().getDrawable(R.drawable.music_off));
            Toast.makeText(game.getApplicationContext(), R.string.sound_off, Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
