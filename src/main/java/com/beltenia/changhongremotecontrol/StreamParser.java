package com.beltenia.changhongremotecontrol;

import java.io.BufferedReader;
import java.io.IOException;

final class StreamParser implements Parser {
    public StreamParser() {
    }

    @Override
    @KeptApi
    public final Object parse(DocumentReader reader, BufferedReader streamReader) throws DocumentReader.ReadException, IOException {
        // The false flag goes straight to readDocument; read and IO errors propagate to the
        // caller.
        return DocumentReader.readDocument(reader, streamReader, false);
    }
}
