/*
 * Supplies one square text view per letter to a list-style grid. Each cell shows letters[position]
 * and takes that position as its view id, so a cell can be found later by id. The size field is
 * the cell's side in pixels.
 */
package com.belravio.wordpuzzle.wordsearch.game;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The grid's letter cells: square text views whose id is the cell's position, width * y + x.
 */
public class LetterAdapter extends BaseAdapter {

	private final Context context;
	private final int size;
	private final String[] letters;

	public LetterAdapter(Context context, int size, String[] letters) {
		this.context = context;
		this.size = size;
		this.letters = letters;
	}

	@Override
	public int getCount() {
		return letters.length;
	}

	@Override
	public Object getItem(int position) {
		return letters[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a recycled TextView is reused; every property below is set again so the cell's id,
		// size and text match the new position.
		TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		cell.setId(position);
		cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
		cell.setGravity(Gravity.CENTER);
		// Text height is 60% of the cell side: 40 px cells get 24 px text.
		cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * 0.6f);
		cell.setTextColor(Color.BLACK);
		cell.setText(letters[position]);
		return cell;
	}
}
