/*
 * Compresses and decompresses whole byte arrays in GZIP format entirely in memory, and the output
 * of compress is what decompress reads back.
 */
package com.ai.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * GZIP压缩、解压
 */
public class GZipUtils {

	public static byte[] compress(byte[] data) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The try block has to end before toByteArray is called, because closing the GZIP stream
		// writes the remaining compressed data and the trailer into out.
		try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
			gzip.write(data);
		}
		return out.toByteArray();
	}

	public static byte[] decompress(byte[] data) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(data))) {
			byte[] buf = new byte[4096];
			int n;
			// Copies decompressed chunks until read stops returning a positive count, which at the
			// end of the stream is -1.
			while ((n = gzip.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
		}
		return out.toByteArray();
	}
}
