/*
 * Parcelable record of a version string, two ints and two booleans, carried under safe-parcel
 * field ids 2 to 6, with id 1 reserved. writeToParcel writes each field under its id, and the
 * annotated five-value constructor takes the same ids. The int-based constructors build the string
 * as "afma-sdk-a-v" + major + "." + minor + "." + ("0" if isSnapshot, else "1"), then store
 * isSnapshot as isDebug and defaultDebug as isTestMode. For example, createDefault yields
 * "afma-sdk-a-v12451000.12451000.0" with isDebug true and isTestMode false.
 */
package com.beltenia.changhongremotecontrol;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "VersionInfoParcelCreator")
@SafeParcelable.Reserved(1)
public final class VersionInfoParcel extends AbstractSafeParcelable {
    /**
     * Parcel uses this creator to rebuild instances; it must read the same ids that writeToParcel
     * writes.
     */
    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = new VersionInfoParcelCreator();

    @SafeParcelable.Field(id = 2)
    public String versionName;
    @SafeParcelable.Field(id = 3)
    public int versionMajor;
    @SafeParcelable.Field(id = 4)
    public int versionMinor;
    @SafeParcelable.Field(id = 5)
    public boolean isDebug;
    @SafeParcelable.Field(id = 6)
    public boolean isTestMode;

    // Uses a fixed major version; the given major and isSnapshot are ignored
    public VersionInfoParcel(int major, int minor, boolean isSnapshot, boolean defaultDebug) {
        // Because isSnapshot is forced to true, the name always ends in ".0" and isDebug is true.
        // For example, (1, 5, false, true) gives "afma-sdk-a-v234310000.5.0" with isTestMode true.
        this(234310000, minor, true, false, defaultDebug);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start returned by beginObjectHeader must be handed to finishObjectHeader to close
        // this object.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false as the last argument, a null versionName is left out of the parcel rather
        // than written as a null entry.
        SafeParcelWriter.writeString(parcel, 2, this.versionName, false);
        SafeParcelWriter.writeInt(parcel, 3, this.versionMajor);
        SafeParcelWriter.writeInt(parcel, 4, this.versionMinor);
        SafeParcelWriter.writeBoolean(parcel, 5, this.isDebug);
        SafeParcelWriter.writeBoolean(parcel, 6, this.isTestMode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static VersionInfoParcel createDefault() {
        return new VersionInfoParcel(12451000, 12451000, true, false, false);
    }

    public VersionInfoParcel(int major, int minor, boolean isSnapshot, boolean optIn, boolean defaultDebug) {
        this(new StringBuilder("afma-sdk-a-v").append(major).append(".").append(minor).append(".").append(isSnapshot ? "0" : "1").toString(), major, minor, isSnapshot, defaultDebug);
    }

    /**
     * The ids on the parameters must match the field ids above so the creator passes each value
     * into the right slot.
     */
    @SafeParcelable.Constructor
    public VersionInfoParcel(@SafeParcelable.Param(id = 2) String versionName, @SafeParcelable.Param(id = 3) int versionMajor, @SafeParcelable.Param(id = 4) int versionMinor, @SafeParcelable.Param(id = 5) boolean isDebug, @SafeParcelable.Param(id = 6) boolean isTestMode) {
        this.versionName = versionName;
        this.versionMajor = versionMajor;
        this.versionMinor = versionMinor;
        this.isDebug = isDebug;
        this.isTestMode = isTestMode;
    }
}
