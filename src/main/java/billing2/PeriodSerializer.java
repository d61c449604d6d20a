/*
 * Converts Period values to and from a three-element structured form named "Period": an int value,
 * the unit as its enum constant name, and an ISO 8601 string. The descriptor is built once in the
 * static block and shared by encoding, decoding and e(). Encoding writes elements 0, 1 and 2 in
 * order and then closes the structure. Decoding reads whatever indices the input reports until -1,
 * then builds the Period.
 */
package billing2;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.descriptors.StructureKind;
import ua.t0;
import ua.z0_2;

public final class PeriodSerializer implements qa.a_2 {
   public static final PeriodSerializer INSTANCE = new PeriodSerializer();
   public static final sa.e_2 DESCRIPTOR;

   static {
      sa.d_2[] typeParameters = new sa.d_2[0];
      if (!StringsKt.isBlank("Period")) {
         sa.a_2 builder = new sa.a_2("Period");
         sa.a_2.b(builder, "value", ua.d0_2.b, 12);
         t0 stringDescriptor = z0_2.b;
         sa.a_2.b(builder, "unit", stringDescriptor, 12);
         sa.a_2.b(builder, "iso8601", stringDescriptor, 12);
         DESCRIPTOR = new sa.e_2("Period", StructureKind.CLASS.INSTANCE, builder.c.size(), ArraysKt.toList(typeParameters), builder);
      } else {
         a3.a_2.i("Blank serial names are prohibited");
         throw null;
      }
   }

   @Override
   public void a(ta.d_2 encoder, Object value) {
      Period period = (Period)value;
      sa.e_2 descriptor = DESCRIPTOR;
      ta.b_2 output = encoder.c(descriptor);
      output.o(0, period.value, descriptor);
      // The unit is written as its constant name so that PeriodUnit.valueOf can map it back during
      // decoding.
      output.M(descriptor, 1, period.unit.name());
      output.M(descriptor, 2, period.iso8601);
      output.a(descriptor);
   }

   @Override
   public Object d(ta.c_2 decoder) {
      sa.e_2 descriptor = DESCRIPTOR;
      ta.a_2 input = decoder.c(descriptor);
      int value = 0;
      // Elements absent from the input keep these defaults: value 0, unit UNKNOWN and an empty
      // iso8601.
      PeriodUnit unit = PeriodUnit.UNKNOWN;
      String iso8601 = "";

      while(true) {
         int index = input.j(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     a3.a_2.j("Unexpected index: ", index);
                     return null;
                  }

                  iso8601 = input.n(descriptor, 2);
               } else {
                  // valueOf throws IllegalArgumentException when the name matches no PeriodUnit
                  // constant.
                  unit = PeriodUnit.valueOf(input.n(descriptor, 1));
               }
            } else {
               value = input.k(descriptor, 0);
            }
         } else {
            Period period = new Period(value, unit, iso8601);
            input.a(descriptor);
            return period;
         }
      }
   }

   @Override
   public sa.d_2 e() {
      return DESCRIPTOR;
   }
}
