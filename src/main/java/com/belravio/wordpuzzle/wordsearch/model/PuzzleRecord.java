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
	public boolean a() {
		return GameSettings.getLevel() > GiftRewards.levelCount;
	}

	public int b() {
		return id;
	}

	public int c() {
		return size;
	}

	public int d() {
		return complexity;
	}

	public int e() {
		return difficulty;
	}

	public int f() {
		return wordNumber;
	}

	public int g() {
		return seconds;
	}

	public boolean h() {
		return autoSolve;
	}

	public int i() {
		return helps;
	}

	public void a(boolean autoSolve) {
		this.autoSolve = autoSolve;
	}

	public void e(int wordNumber) {
		this.wordNumber = wordNumber;
	}

	public void f(int seconds) {
		this.seconds = seconds;
	}

	public void g(int helps) {
		this.helps = helps;
	}
}
