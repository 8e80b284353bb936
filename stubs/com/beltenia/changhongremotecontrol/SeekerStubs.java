// Stand-ins for a media extractor's parts (not served here), called by SyncScanSeeker. A frame
// here is the 2-byte sync word, then its first sample number as 8 bytes big-endian.
package com.beltenia.changhongremotecontrol;

import java.io.EOFException;
import java.io.IOException;

interface TimestampSeeker {
    void onSeekFinished();

    TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimeUs) throws IOException;
}

class StreamMetadata {
    final int minFrameSize;
    final long totalSamples;

    StreamMetadata(int minFrameSize, long totalSamples) {
        this.minFrameSize = minFrameSize;
        this.totalSamples = totalSamples;
    }
}

class SampleNumberHolder {
    long sampleNumber;
}

class SyncSampleIndex {
}

interface ExtractorInput {
    long getPosition();

    long getPeekPosition();

    long getLength();

    void resetPeekPosition();
}

/** Reads from a byte array; peeking moves a second position ahead of the read position. */
class DefaultExtractorInput implements ExtractorInput {
    private final byte[] data;
    private int position, peekPosition;

    DefaultExtractorInput(byte[] data) {
        this.data = data;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getPeekPosition() {
        return peekPosition;
    }

    @Override
    public long getLength() {
        return data.length;
    }

    @Override
    public void resetPeekPosition() {
        peekPosition = position;
    }

    boolean advancePeekPosition(int length, boolean allowEndOfInput) throws EOFException {
        if (peekPosition + length > data.length) {
            // Here any shortfall returns false when allowEndOfInput is set, even after a partial
            // advance; the library's ExtractorInput returns false only when no bytes remain, and
            // throws EOFException on a partial advance.
            if (allowEndOfInput) {
                return false;
            }
            throw new EOFException();
        }
        peekPosition += length;
        return true;
    }

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        int start = peekPosition;
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, start, target, offset, length);
        return true;
    }
}

final class ExtractorUtil {
    /** Peeks up to length bytes, fewer at the end of the input; returns how many were peeked. */
    static int peekToLength(ExtractorInput input, byte[] target, int offset, int length) throws IOException {
        // Only a DefaultExtractorInput passes the cast below, and the count is peeked in one call;
        // the library's peekToLength works on any ExtractorInput.
        int count = (int) Math.min(length, input.getLength() - input.getPeekPosition());
        ((DefaultExtractorInput) input).peekFully(target, offset, count, false);
        return count;
    }
}

class ParsableByteArray {
    private final byte[] data;
    private int limit;

    ParsableByteArray(int size) {
        data = new byte[size];
        limit = size;
    }

    byte[] getData() {
        return data;
    }

    int limit() {
        return limit;
    }

    void setLimit(int limit) {
        // Any limit is accepted here; the library's ParsableByteArray rejects a limit below zero
        // or past the array's length.
        this.limit = limit;
    }
}

final class FrameHeaderReader {
    /** A header is valid when it holds the sync word and a sample number inside the stream. */
    static boolean checkAndReadFrameHeader(ParsableByteArray header, StreamMetadata stream, int syncWord,
                                           SampleNumberHolder result) {
        byte[] b = header.getData();
        if (header.limit() < 10 || ((b[0] & 0xff) << 8 | b[1] & 0xff) != syncWord) {
            return false;
        }
        long sample = 0;
        for (int i = 2; i < 10; i++) {
            sample = sample << 8 | (b[i] & 0xff);
        }
        if (sample < 0 || sample >= stream.totalSamples) {
            return false;
        }
        result.sampleNumber = sample;
        return true;
    }
}

final class TimestampSearchResult {
    static final int TARGET_FOUND = 0, OVERESTIMATED = -1, UNDERESTIMATED = -2;
    final int type;
    final long timestamp, position;

    private TimestampSearchResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }

    static TimestampSearchResult targetFoundResult(long position) {
        // The found result carries timestamp -1 here; the library's version uses its unset-time
        // constant instead.
        return new TimestampSearchResult(TARGET_FOUND, -1, position);
    }

    static TimestampSearchResult underestimatedResult(long timestamp, long position) {
        return new TimestampSearchResult(UNDERESTIMATED, timestamp, position);
    }

    static TimestampSearchResult overestimatedResult(long timestamp, long position) {
        return new TimestampSearchResult(OVERESTIMATED, timestamp, position);
    }
}
