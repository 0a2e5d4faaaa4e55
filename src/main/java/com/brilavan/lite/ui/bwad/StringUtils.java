/*
 * Formats a byte count in 1024-based units, picking the largest unit the value reaches and
 * printing up to two decimals.
 */
package com.brilavan.lite.ui.bwad;

import java.text.DecimalFormat;

public class StringUtils {

	private static final long K = 1024;
	private static final long M = K * K;
	private static final long G = M * K;
	private static final long T = G * K;

	public static String bytesToHuman(long bytes) {
		long[] dividers = new long[] { T, G, M, K, 1 };
		String[] units = new String[] { "TB", "GB", "MB", "KB", "B" };
		// Zero and negative counts both give "0 B".
		if (bytes < 1)
			return "0 " + units[4];
		String result = null;
		// Dividers are checked from largest to smallest, and the first one not above the value
		// wins. For example, 1536 gives 1536/1024 = 1.5, printed as "1.5 KB".
		for (int i = 0; i < dividers.length; i++) {
			final long divider = dividers[i];
			if (bytes >= divider) {
				result = format(bytes, divider, units[i]);
				break;
			}
		}
		return result;
	}

	private static String format(long bytes, long divider, String unit) {
		double result = divider > 1 ? (double) bytes / (double) divider
				: (double) bytes;
		// DecimalFormat uses the default locale, so the decimal separator can differ by device.
		return new DecimalFormat("#.##").format(result) + " " + unit;
	}
}
