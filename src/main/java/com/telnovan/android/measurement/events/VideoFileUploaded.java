package com.telnovan.android.measurement.events;

import com.parse.ParseFile;

/** Posted once the recorded video is saved as a ParseFile. */
public final class VideoFileUploaded {
    private final ParseFile parseFile;

    public VideoFileUploaded(ParseFile parseFile) {
        this.parseFile = parseFile;
    }

    public ParseFile getParseFile() {
        return parseFile;
    }
}
