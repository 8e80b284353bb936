// Stand-in for the creator that the safe-parcel annotation processor generates for VersionInfoParcel
// (no such processor runs here). It reads what SafeParcelWriter wrote, with Play services'
// SafeParcelReader.
package com.beltenia.changhongremotecontrol;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

final class VersionInfoParcelCreator implements Parcelable.Creator<VersionInfoParcel> {
    @Override
    public VersionInfoParcel createFromParcel(Parcel parcel) {
        String name = null;
        int major = 0, minor = 0;
        boolean debug = false, testMode = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: name = SafeParcelReader.createString(parcel, header); break;
                case 3: major = SafeParcelReader.readInt(parcel, header); break;
                case 4: minor = SafeParcelReader.readInt(parcel, header); break;
                case 5: debug = SafeParcelReader.readBoolean(parcel, header); break;
                case 6: testMode = SafeParcelReader.readBoolean(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VersionInfoParcel(name, major, minor, debug, testMode);
    }

    @Override
    public VersionInfoParcel[] newArray(int size) {
        return new VersionInfoParcel[size];
    }
}
