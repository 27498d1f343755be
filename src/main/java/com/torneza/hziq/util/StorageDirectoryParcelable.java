/*
 * Carries a storage directory's path and display name across Android Parcels. writeToParcel writes
 * path then name, and the Parcel constructor reads them back in that same order, so the two must
 * change together.
 */
package com.torneza.hziq.util;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class StorageDirectoryParcelable implements Parcelable {
    public final String path;
    public final String name;

    /**
     * Reads in the order writeToParcel wrote; swapping either side would store the name in path
     * and the path in name.
     */
    public StorageDirectoryParcelable(Parcel in) {
        path = in.readString();
        name = in.readString();
    }

    @NonNull
    @Override
    public String toString() {
        return "StorageDirectory(path=" + path + ", name=" + name + ")";
    }

    @Override
    public int describeContents() {
        // Zero, since the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
    }

    /**
     * Android finds this static field by name to rebuild instances; newArray only allocates,
     * leaving every slot null.
     */
    public static final Parcelable.Creator<StorageDirectoryParcelable> CREATOR = new Parcelable.Creator<StorageDirectoryParcelable>() {
        @Override
        public StorageDirectoryParcelable createFromParcel(Parcel in) {
            return new StorageDirectoryParcelable(in);
        }

        @Override
        public StorageDirectoryParcelable[] newArray(int size) {
            return new StorageDirectoryParcelable[size];
        }
    };
}
