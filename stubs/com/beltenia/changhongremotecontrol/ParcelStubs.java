// Stand-ins for the safe-parcel helpers of Google Play services (not served here), called by
// VersionInfoParcel. An object is written as its byte size, then (field id, value) pairs.
package com.beltenia.changhongremotecontrol;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelAnnotations {
    @interface ClassInfo {
        String creator();
    }

    @interface ReservedIds {
        int[] value();
    }

    @interface FieldId {
        int id();
    }

    @interface ParcelConstructor {
    }

    @interface ParamId {
        int id();
    }
}

abstract class SafeParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}

final class ParcelWriter {
    static int beginObject(Parcel parcel) {
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value != null || writeNull) {
            parcel.writeInt(id);
            parcel.writeString(value);
        }
    }

    static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(id);
        parcel.writeInt(value);
    }

    static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }
}

final class VersionInfoParcelCreator implements Parcelable.Creator<VersionInfoParcel> {
    @Override
    public VersionInfoParcel createFromParcel(Parcel parcel) {
        String name = null;
        int major = 0, minor = 0;
        boolean debug = false, testMode = false;
        int end = parcel.readInt() + parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            switch (parcel.readInt()) {
                case 2: name = parcel.readString(); break;
                case 3: major = parcel.readInt(); break;
                case 4: minor = parcel.readInt(); break;
                case 5: debug = parcel.readInt() != 0; break;
                case 6: testMode = parcel.readInt() != 0; break;
                default: throw new IllegalArgumentException("Unknown field in VersionInfoParcel");
            }
        }
        return new VersionInfoParcel(name, major, minor, debug, testMode);
    }

    @Override
    public VersionInfoParcel[] newArray(int size) {
        return new VersionInfoParcel[size];
    }
}
