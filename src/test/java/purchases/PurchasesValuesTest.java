/*
 * Pins down small value helpers by their output. It covers the text ErrorMessageSupplier builds
 * from a source tag and an exception, the toString of FailedResult, and how ListSetter stores a
 * number or a sequence into a Ref holder depending on its mode. It also checks that both Json
 * configurations decode a polymorphic payload and a price while skipping keys they do not model.
 */
package purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.List;
import java.util.stream.IntStream;

import kotlin.jvm.internal.Ref;
import kotlin.sequences.Sequence;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.json.Json;

import org.json.JSONException;
import org.junit.Test;

public class PurchasesValuesTest {
    @Test
    public void offeringsErrorTexts() {
        assertEquals("[GOOGLE_ERROR] Unable to start a network connection due to a network configuration issue: x",
                new ErrorMessageSupplier(OfferingsSource.GOOGLE_ERROR, new IOException("x"), 0).invoke());
        assertEquals("[WARNING] JSONException when building Offerings object. Message: y",
                new ErrorMessageSupplier(OfferingsSource.WARNING, new JSONException("y"), 1).invoke());
    }

    @Test
    public void failedResultText() {
        assertEquals("Failed(exception=java.io.IOException: x)", new FailedResult(new IOException("x")).toString());
    }

    @Test
    public void listSetterStoresAnIntOrACappedList() {
        Ref.ObjectRef holder = new Ref.ObjectRef();
        // Mode 0 stores the number as an Integer without its fraction: 3.7 becomes 3.
        new ListSetter(holder, 0).invoke(3.7);
        assertEquals(3, holder.element);
        // Each iterator() call starts again at 0, so every ListSetter below reads all 300 numbers.
        Sequence numbers = () -> IntStream.range(0, 300).boxed().iterator();
        new ListSetter(holder, 1).invoke(numbers);
        // Mode 1 keeps the first 200 of 300. Mode 3 keeps the first 50, in their original order.
        assertEquals(200, ((List) holder.element).size());
        new ListSetter(holder, 3).invoke(numbers);
        assertEquals(List.of(0, 1, 2), ((List) holder.element).subList(0, 3));
        assertEquals(50, ((List) holder.element).size());
    }

    @Test
    public void jsonConfigurations() {
        // The type is chosen by the "discriminator" key, and the unknown "extra" key is skipped
        // rather than rejected. The price decode below likewise ignores "other".
        Json json = va.h_2.a(SerializersModuleInit.oneInstance);
        Object payload = json.decodeFromString(new PolymorphicSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(j6.g0_2.class)),
                "{\"discriminator\":\"j6.t_2\",\"extra\":1}");
        assertTrue(payload instanceof j6.t_2);
        Object price = va.h_2.a(SerializersModuleInit.zeroInstance).decodeFromString(new qa.SerializerBridge(billing2.PriceSerializer.INSTANCE),
                "{\"formatted\":\"1\",\"other\":2}");
        assertEquals("1", ((billing2.Price) price).formatted);
    }
}
