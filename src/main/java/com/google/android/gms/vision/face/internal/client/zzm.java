/*
 * Rebuilds a LandmarkParcel from a SafeParcel-encoded Parcel by reading fields in any order,
 * matched by field id, and sizes arrays for Parcelable array unmarshalling.
 */
package com.google.android.gms.vision.face.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzm implements Parcelable.Creator<LandmarkParcel> {
    @Override // android.os.Parcelable.Creator
    public final LandmarkParcel[] newArray(int size) {
        return new LandmarkParcel[size];
    }

    @Override // android.os.Parcelable.Creator
    public final LandmarkParcel createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's data ends, which bounds
        // the field loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field absent from the parcel keeps its zero default.
        float x = 0.0f;
        float y = 0.0f;
        int versionCode = 0;
        int type = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                x = SafeParcelReader.readFloat(parcel, header);
            } else if (fieldId == 3) {
                y = SafeParcelReader.readFloat(parcel, header);
            } else if (fieldId != 4) {
                // Unrecognised ids are skipped using the size in their header, so extra fields
                // don't break decoding.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                type = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Confirms reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LandmarkParcel(versionCode, x, y, type);
    }
}
