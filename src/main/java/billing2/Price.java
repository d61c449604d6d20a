/*
 * Parcelable price value holding display text, an amount as a long and a currency code. equals
 * compares all three fields, and hashCode combines them in the same order. writeToParcel writes
 * formatted, amountMicros and currencyCode in that order, so whatever reads the parcel back must
 * read a string, a long and a string in that sequence.
 */
package billing2;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class Price implements Parcelable {
   public static final Parcelable.Creator<Price> CREATOR = new a5.c_2(15);
   public final String formatted;
   public final long amountMicros;
   public final String currencyCode;

   /**
    * The amount comes first in the parameter list, unlike the field order, so callers must not
    * pass the formatted string first.
    */
   public Price(long amountMicros, String formatted, String currencyCode) {
      super();
      this.formatted = formatted;
      this.amountMicros = amountMicros;
      this.currencyCode = currencyCode;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Price)) {
         return false;
      } else {
         Price price = (Price)other;
         if (!Intrinsics.areEqual(this.formatted, price.formatted)) {
            return false;
         } else if (this.amountMicros != price.amountMicros) {
            return false;
         } else {
            return Intrinsics.areEqual(this.currencyCode, price.currencyCode);
         }
      }
   }

   @Override
   public int hashCode() {
      // hashCode calls methods on formatted and currencyCode, so both must be non-null here even
      // though equals accepts nulls.
      int hash = this.formatted.hashCode() * 31;
      int combined = m2.r_2.h(this.amountMicros, hash, 31);
      return this.currencyCode.hashCode() + combined;
   }

   @Override
   public String toString() {
      return o.a_2.d((new StringBuilder("Price(formatted=")).append(this.formatted).append(", amountMicros=").append(this.amountMicros).append(", currencyCode="), this.currencyCode, ')');
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.formatted);
      parcel.writeLong(this.amountMicros);
      parcel.writeString(this.currencyCode);
   }
}
