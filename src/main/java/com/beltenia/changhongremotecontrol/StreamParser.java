/*
 * Stateless Parser that hands both readers straight to DocumentReader.readDocument with false as
 * its third argument, passing on any ReadException or IOException thrown there.
 */
package com.beltenia.changhongremotecontrol;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.io.BufferedReader;
import java.io.IOException;

final class StreamParser implements Parser {
    public StreamParser() {
    }

    @Override
    @KeepForSdk
    public final Object parse(DocumentReader reader, BufferedReader streamReader) throws DocumentReader.ReadException, IOException {
        return DocumentReader.readDocument(reader, streamReader, false);
    }
}
