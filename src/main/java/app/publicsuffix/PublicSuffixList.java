/*
 * Holds public suffix rules and exceptions read from a gzipped class-path resource, and looks a
 * domain's labels up in a sorted, newline-separated rule list. loadRules reads two length-prefixed
 * blocks, stores them together under the instance lock, and then counts down loadedLatch so
 * threads waiting on it can go on. findRule needs the rules sorted by unsigned byte, with every
 * rule ending in a newline.
 */
package app.publicsuffix;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import java.nio.charset.StandardCharsets;

import okhttp3.internal.Util;
import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

public final class PublicSuffixList {
	public static final byte[] WILDCARD_RULE = {'*'};

	public static final String[] EMPTY_STRINGS = new String[0];
	public static final String[] WILDCARD_ARRAY = {"*"};

	public static final PublicSuffixList INSTANCE = new PublicSuffixList();

	public final AtomicBoolean started = new AtomicBoolean(false);
	/**
	 * Reaches zero only after loadRules stores both arrays. It stays closed if the resource is
	 * absent or reading throws.
	 */
	public final CountDownLatch loadedLatch = new CountDownLatch(1);

	public byte[] rules;
	public byte[] exceptions;

	// Binary search over the newline-separated rules for the one equal to the labels
	// starting at labelIndex joined with dots; returns null if there is none.
	public static String findRule(byte[] rules, byte[][] labels, int labelIndex) {
		int low = 0;
		int high = rules.length;

		while (low < high) {
			int mid = (low + high) / 2;
			// Walks back from the midpoint to the start of the rule it landed in. Reaching -1
			// means mid was inside the first rule, and mid++ turns that into 0.
			while (mid > -1) {
				if (rules[mid] == '\n') break;
				mid--;
			}
			mid++;

			int end;
			// Scans forward to this rule's newline, which is why the last rule must also end with
			// '\n'.
			for (end = mid + 1; rules[end] != '\n'; end++) {
			}
			int ruleLength = end - mid;

			boolean expectDot = false;
			int ruleIndex = 0;
			int labelByteIndex = 0;
			int labelOfIndex = labelIndex;
			int compareResult;
			// Compares the dot-joined labels byte by byte with the rule as unsigned values.
			// expectDot puts a '.' between labels, and labelByteIndex is set to -1 so the
			// increment after the dot lands on byte 0 of the next label.
			while (true) {
				int labelByte;
				if (expectDot) {
					labelByte = '.';
					expectDot = false;
				} else {
					labelByte = labels[labelOfIndex][labelByteIndex] & 0xff;
				}
				compareResult = labelByte - (rules[mid + ruleIndex] & 0xff);
				if (compareResult != 0) break;
				ruleIndex++;
				labelByteIndex++;
				if (ruleIndex == ruleLength) break;
				if (labels[labelOfIndex].length == labelByteIndex) {
					if (labelOfIndex == labels.length - 1) break;
					labelOfIndex++;
					expectDot = true;
					labelByteIndex = -1;
				}
			}

			if (compareResult < 0) high = mid - 1;
			else if (compareResult > 0) low = end + 1;
			else {
				// The common prefix matched, so the remaining lengths decide the outcome. With
				// labels co and uk against rule co.uk, both have 0 bytes left and the rule is
				// returned. Against rule co, 2 label bytes remain, so the labels sort after it and
				// low moves past it.
				int ruleBytesLeft = ruleLength - ruleIndex;
				int matchLength = labels[labelOfIndex].length - labelByteIndex;
				for (labelOfIndex++; labelOfIndex < labels.length; labelOfIndex++) {
					matchLength += labels[labelOfIndex].length;
				}

				if (matchLength >= ruleBytesLeft) {
					if (matchLength <= ruleBytesLeft) {
						return new String(rules, mid, ruleLength, StandardCharsets.UTF_8);
					} else {
						low = end + 1;
					}
				} else {
					high = mid - 1;
				}
			}
		}
		return null;
	}

	public final void loadRules() throws IOException {

		InputStream publicSuffixListInputStream =
				PublicSuffixList.class.getResourceAsStream("publicsuffixes.gz");
		// A missing resource leaves rules, exceptions and the latch untouched.
		if (publicSuffixListInputStream == null) return;

		GzipSource gzipSource = new GzipSource(Okio.source(publicSuffixListInputStream));
		BufferedSource data = Okio.buffer(gzipSource);
		byte[] rulesBytes;
		byte[] exceptionsBytes;
		try {
			// Each block is an int length followed by that many bytes: the rules come first, then
			// the exceptions.
			int totalBytes = data.readInt();
			rulesBytes = new byte[totalBytes];
			data.readFully(rulesBytes);

			totalBytes = data.readInt();
			exceptionsBytes = new byte[totalBytes];
			data.readFully(exceptionsBytes);
		} finally {
			// Closing the buffered source also closes the gzip source and the underlying stream,
			// even when a read fails.
			Util.closeQuietly(data);
		}

		// Both arrays are assigned under one lock, so a reader that synchronizes on the instance
		// sees them as a pair.
		synchronized (this) {
			this.rules = rulesBytes;
			this.exceptions = exceptionsBytes;
		}

		loadedLatch.countDown();
	}

}
