/*
 * Converts Price values to and from a three-element structure named "Price" whose elements are
 * formatted, amount_micros and currency_code. The shared descriptor built in the static block
 * fixes the indices 0, 1 and 2 that both directions use. Encoding writes two strings around a
 * long. Decoding loops over the indices the input reports until -1 and then constructs the Price
 * from what it collected.
 */
package billing2;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.descriptors.StructureKind;
import ua.t0;
import ua.z0_2;

public final class PriceSerializer implements qa.a_2 {
   public static final PriceSerializer INSTANCE = new PriceSerializer();
   public static final sa.e_2 DESCRIPTOR;

   static {
      sa.d_2[] typeParameters = new sa.d_2[0];
      if (!StringsKt.isBlank("Price")) {
         sa.a_2 builder = new sa.a_2("Price");
         t0 stringDescriptor = z0_2.b;
         sa.a_2.b(builder, "formatted", stringDescriptor, 12);
         // Serialized keys are the snake_case strings given here, not the Java field names.
         sa.a_2.b(builder, "amount_micros", ua.j0_2.b, 12);
         sa.a_2.b(builder, "currency_code", stringDescriptor, 12);
         DESCRIPTOR = new sa.e_2("Price", StructureKind.CLASS.INSTANCE, builder.c.size(), ArraysKt.toList(typeParameters), builder);
      } else {
         a3.a_2.i("Blank serial names are prohibited");
         throw null;
      }
   }

   @Override
   public void a(ta.d_2 encoder, Object value) {
      Price price = (Price)value;
      sa.e_2 descriptor = DESCRIPTOR;
      ta.b_2 output = encoder.c(descriptor);
      output.M(descriptor, 0, price.formatted);
      output.j(descriptor, 1, price.amountMicros);
      output.M(descriptor, 2, price.currencyCode);
      output.a(descriptor);
   }

   @Override
   public Object d(ta.c_2 decoder) {
      sa.e_2 descriptor = DESCRIPTOR;
      ta.a_2 input = decoder.c(descriptor);
      // Missing elements default to 0 for the amount and to the empty string for both text fields.
      long amountMicros = 0L;
      String currencyCode = "";
      String formatted = currencyCode;

      while(true) {
         int index = input.j(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     a3.a_2.j("Unexpected index: ", index);
                     return null;
                  }

                  currencyCode = input.n(descriptor, 2);
               } else {
                  amountMicros = input.l(descriptor, 1);
               }
            } else {
               formatted = input.n(descriptor, 0);
            }
         } else {
            // Arguments are reordered to match the constructor, which takes amountMicros first.
            // For example, input with formatted "$1" and amount_micros 1000000 but no
            // currency_code yields Price(1000000, "$1", "").
            Price price = new Price(amountMicros, formatted, currencyCode);
            input.a(descriptor);
            return price;
         }
      }
   }

   @Override
   public sa.d_2 e() {
      return DESCRIPTOR;
   }
}
