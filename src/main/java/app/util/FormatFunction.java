/*
 * Kotlin one-argument functions that turn a value into a string, where the mode picks the
 * conversion: HEX (mode 0) formats a byte and ENTRY_TO_STRING (any other mode) describes a map
 * entry.
 */
package app.util;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FormatFunction extends Lambda implements Function1 {
   public static final FormatFunction HEX = new FormatFunction(1, 0);
   public static final FormatFunction ENTRY_TO_STRING = new FormatFunction(1, 1);
   public final int mode;

   public FormatFunction(int arity, int mode) {
      super(arity);
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.mode) {
      case 0:
         // two-digit lowercase hex of the byte
         return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Number) value).byteValue() & 0xff)}, 1));
      default:
         Map.Entry entry = (Map.Entry) value;
         return (String) entry.getKey() + " -> items=" + ((WidgetViewIds) entry.getValue()).items.keySet();
      }
   }
}
