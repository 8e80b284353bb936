package com.beltenia.changhongremotecontrol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Field ids 2 to 6 must match between writeToParcel and the parcel constructor. Id 1 is reserved
 * and never written.
 */
@ParcelAnnotations.ClassInfo(creator = "VersionInfoParcelCreator")
@ParcelAnnotations.ReservedIds(1)
public final class VersionInfoParcel extends SafeParcelBase {
    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = new VersionInfoParcelCreator();

    @ParcelAnnotations.FieldId(id = 2)
    public String versionName;
    @ParcelAnnotations.FieldId(id = 3)
    public int versionMajor;
    @ParcelAnnotations.FieldId(id = 4)
    public int versionMinor;
    @ParcelAnnotations.FieldId(id = 5)
    public boolean isDebug;
    @ParcelAnnotations.FieldId(id = 6)
    public boolean isTestMode;

    // Uses a fixed major version; the given major and isSnapshot are ignored
    public VersionInfoParcel(int major, int minor, boolean isSnapshot, boolean defaultDebug) {
        // Passing true as isSnapshot makes the name end in ".0" and sets isDebug to true;
        // defaultDebug becomes isTestMode.
        this(234310000, minor, true, false, defaultDebug);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start returned by beginObject must be handed to finishObject to close this object.
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 2, this.versionName, false);
        ParcelWriter.writeInt(parcel, 3, this.versionMajor);
        ParcelWriter.writeInt(parcel, 4, this.versionMinor);
        ParcelWriter.writeBoolean(parcel, 5, this.isDebug);
        ParcelWriter.writeBoolean(parcel, 6, this.isTestMode);
        ParcelWriter.finishObject(parcel, start);
    }

    public static VersionInfoParcel createDefault() {
        // Yields versionName "afma-sdk-a-v12451000.12451000.0", isDebug true, isTestMode false.
        return new VersionInfoParcel(12451000, 12451000, true, false, false);
    }

    public VersionInfoParcel(int major, int minor, boolean isSnapshot, boolean optIn, boolean defaultDebug) {
        // The name suffix is "0" when isSnapshot is set and "1" otherwise. isSnapshot is stored as
        // isDebug and defaultDebug as isTestMode.
        this(new StringBuilder("afma-sdk-a-v").append(major).append(".").append(minor).append(".").append(isSnapshot ? "0" : "1").toString(), major, minor, isSnapshot, defaultDebug);
    }

    @ParcelAnnotations.ParcelConstructor
    public VersionInfoParcel(@ParcelAnnotations.ParamId(id = 2) String versionName, @ParcelAnnotations.ParamId(id = 3) int versionMajor, @ParcelAnnotations.ParamId(id = 4) int versionMinor, @ParcelAnnotations.ParamId(id = 5) boolean isDebug, @ParcelAnnotations.ParamId(id = 6) boolean isTestMode) {
        this.versionName = versionName;
        this.versionMajor = versionMajor;
        this.versionMinor = versionMinor;
        this.isDebug = isDebug;
        this.isTestMode = isTestMode;
    }
}
