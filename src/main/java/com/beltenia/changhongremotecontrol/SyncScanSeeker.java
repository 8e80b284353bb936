package com.beltenia.changhongremotecontrol;

import java.io.IOException;

/**
 * Seeks by scanning forward for frames that start with syncWord and pass the header check.
 * sampleNumberHolder holds only the most recently accepted frame's sample number.
 */
final class SyncScanSeeker implements TimestampSeeker {
    public final StreamMetadata streamInfo;
    public final int syncWord;
    public final SampleNumberHolder sampleNumberHolder;

    public SyncScanSeeker(StreamMetadata streamInfo, int syncWord, SyncSampleIndex syncSampleIndex) {
        this.streamInfo = streamInfo;
        this.syncWord = syncWord;
        this.sampleNumberHolder = new SampleNumberHolder();
    }

    /**
     * The only per-scan state is sampleNumberHolder, which each scan overwrites, so nothing needs
     * resetting.
     */
    @Override
    public final void onSeekFinished() {

    }

    /**
     * Scans for two consecutive valid frames. If targetTimeUs falls at or after the first value
     * and before the second, the first frame's position is returned. If the second value is still
     * at or below the target, the search continues after it. Otherwise the result is anchored at
     * the position the search began.
     */
    @Override
    public final TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimeUs)
            throws IOException {
        int minFrameSize = streamInfo.minFrameSize;
        long inputPosition = input.getPosition();

        long currTimeUs1 = scanForSync(input);
        long currFramePosition1 = input.getPeekPosition();

        // Skip ahead.
        ((DefaultExtractorInput) input).advancePeekPosition(Math.max(6, minFrameSize), false);

        // The skip of at least 6 bytes, or minFrameSize if larger, keeps this scan from finding
        // the first frame again.
        long currTimeUs2 = scanForSync(input);
        long currFramePosition2 = input.getPeekPosition();

        if (currTimeUs1 <= targetTimeUs && currTimeUs2 > targetTimeUs) {
            return TimestampSearchResult.targetFoundResult(currFramePosition1);
        } else if (currTimeUs2 <= targetTimeUs) {
            return TimestampSearchResult.underestimatedResult(currTimeUs2, currFramePosition2);
        } else {
            return TimestampSearchResult.overestimatedResult(currTimeUs1, inputPosition);
        }
    }

    /**
     * Peeks forward to the next frame that starts with the sync word and has a valid header, and
     * returns its sample number, or the stream's total sample count if none is found before the
     * last 6 bytes of the input.
     */
    public final long scanForSync(ExtractorInput input) throws IOException {
        // Stops 6 bytes short of the end.
        while (input.getPeekPosition() < input.getLength() - 6L) {
            long framePeekPosition = input.getPeekPosition();
            byte[] frameStart = new byte[2];
            DefaultExtractorInput peekableInput = (DefaultExtractorInput) input;
            peekableInput.peekFully(frameStart, 0, 2, false);
            // Joins the two bytes big-endian before comparing with syncWord: 0x12 and 0x34 give
            // 0x1234.
            if (((frameStart[0] & 0xff) << 8 | frameStart[1] & 0xff) != syncWord) {
                // Rewinds to the candidate's start so the 1-byte advance below tries the next
                // offset.
                input.resetPeekPosition();
                peekableInput.advancePeekPosition((int) (framePeekPosition - input.getPosition()), false);
            } else {
                // Room for the 2 sync bytes plus up to 14 more for the header check.
                ParsableByteArray header = new ParsableByteArray(16);
                System.arraycopy(frameStart, 0, header.getData(), 0, 2);
                header.setLimit(ExtractorUtil.peekToLength(input, header.getData(), 2, 14));
                input.resetPeekPosition();
                peekableInput.advancePeekPosition((int) (framePeekPosition - input.getPosition()), false);
                // On success sampleNumberHolder holds this frame's sample number, and the peek
                // position stays at the frame start.
                if (FrameHeaderReader.checkAndReadFrameHeader(header, streamInfo, syncWord, sampleNumberHolder)) {
                    break;
                }
            }
            peekableInput.advancePeekPosition(1, false);
        }
        // No frame found before the last 6 bytes: the peek position moves to the end and the total
        // sample count is returned.
        if (input.getPeekPosition() >= input.getLength() - 6L) {
            ((DefaultExtractorInput) input).advancePeekPosition((int) (input.getLength() - input.getPeekPosition()), false);
            return streamInfo.totalSamples;
        }
        return sampleNumberHolder.sampleNumber;
    }
}
