/*
 * Scores how alike two strings are, ignoring case and surrounding spaces. The score is a
 * percentage built from the edit distance relative to the second string's length.
 */
package com.prinorix.asaneh;

public class Levenshtein {
	public static int compare(String s, String t) {
		s = s.toLowerCase().trim();
		t = t.toLowerCase().trim();
		
		int m = s.length();
		int n = t.length();
		int p = t.length();
		
		int[][] d = new int[m + 1][n + 1];
		
		for (int i = 0; i < m + 1; i++) {
			d[i][0] = i;
		}
		
		for (int j = 0; j < n + 1; j++) {
			d[0][j] = j;
		}
		
		for (int j = 1; j < n + 1; j++) {
			char tj1 = t.charAt(j - 1);
			for (int i = 1; i < m + 1; i++) {
				int cost = s.charAt(i - 1) != tj1 ? 1 : 0;
				d[i][j] = min(d[i - 1][j] + 1, d[i][j - 1] + 1, d[i - 1][j - 1] + cost);
			}
		}
		
		if (p == 0) {
			return m == 0 ? 100 : 0;
		}
		// Example: "kitten" against "sitting" has distance 3, so (7 - 3) * 100 / 7 = 57. The score
		// drops below zero when the distance exceeds t's length.
		return (p - d[m][n]) * 100 / p;
	}
	
	private static int min(int a, int b, int c) {
		int minimum;
		if (a <= b) {
			if (a <= c) {
				minimum = a;
			} else {
				minimum = c;
			}
		} else if (b <= c) {
			minimum = b;
		} else {
			minimum = c;
		}
		return minimum;
	}
}
