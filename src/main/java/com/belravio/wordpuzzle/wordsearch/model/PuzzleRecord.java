package com.belravio.wordpuzzle.wordsearch.model;

import android.content.Context;

import com.belravio.wordpuzzle.wordsearch.util.GameSettings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The current level's puzzle from assets/levels.txt (one line a level: size, complexity,
 * difficulty, word count), and the figures of how it was solved.
 */
public class PuzzleRecord {

	private final int id;
	private final int size;
	private final int complexity;
	private final int difficulty;
	private int wordNumber;
	private int seconds = 0;
	private boolean autoSolve = false;
	private int helps = 0;

	public PuzzleRecord(Context context) {
		List<String> levels = readLines(context, "levels.txt");
		id = GameSettings.getLevel();
		// Past the last level the last puzzle is played again.
		String[] fields = levels.get(Math.min(id, levels.size()) - 1).split("\\s+");
		size = Integer.parseInt(fields[0]);
		complexity = Integer.parseInt(fields[1]);
		difficulty = Integer.parseInt(fields[2]);
		wordNumber = Integer.parseInt(fields[3]);
	}

	/**
	 * The non-empty lines of an asset text file, trimmed; lines starting with # are left out.
	 */
	public static List<String> readLines(Context context, String asset) {
		List<String> lines = new ArrayList<String>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(asset), "UTF-8"));
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				line = line.trim();
				if (line.length() > 0 && !line.startsWith("#")) {
					lines.add(line);
				}
			}
			reader.close();
		} catch (IOException e) {
			throw new IllegalStateException("Missing asset " + asset, e);
		}
		return lines;
	}

	/**
	 * True when no levels are left.
	 */
	public boolean noLevelsLeft() {
		return GameSettings.getLevel() > GiftRewards.levelCount;
	}

	public int getId() {
		return id;
	}

	public int getSize() {
		return size;
	}

	public int getComplexity() {
		return complexity;
	}

	public int getDifficulty() {
		return difficulty;
	}

	public int getWordNumber() {
		return wordNumber;
	}

	public int getSeconds() {
		return seconds;
	}

	public boolean isAutoSolve() {
		return autoSolve;
	}

	public int getHelps() {
		return helps;
	}

	public void setAutoSolve(boolean autoSolve) {
		this.autoSolve = autoSolve;
	}

	public void setWordNumber(int wordNumber) {
		this.wordNumber = wordNumber;
	}

	public void setSeconds(int seconds) {
		this.seconds = seconds;
	}

	public void setHelps(int helps) {
		this.helps = helps;
	}
}
