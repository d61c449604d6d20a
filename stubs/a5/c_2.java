// Stands in for R8-merged Parcelable creators under a shrunk name: kind 15 reads a billing2.Price.
package a5;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 implements Parcelable.Creator {
    public final int a;

    public c_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        String formatted = parcel.readString();
        long amountMicros = parcel.readLong();
        return new billing2.Price(amountMicros, formatted, parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
        return new billing2.Price[size];
    }
}
