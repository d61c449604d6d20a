/*
 * Checks that Price and Period round-trip through their JSON serializers and that missing Period
 * fields decode to defaults. Also checks that a Price survives a Parcel and prints all its fields.
 */
package billing2;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriceAndPeriodTest {
    private final Price price = new Price(1990000L, "$1.99", "USD");

    @Test
    public void periodJson() {
        qa.SerializerBridge serializer = new qa.SerializerBridge(PeriodSerializer.INSTANCE);
        String json = Json.Default.encodeToString(serializer, new Period(1, PeriodUnit.MONTH, "P1M"));
        assertEquals("{\"value\":1,\"unit\":\"MONTH\",\"iso8601\":\"P1M\"}", json);
        assertEquals(new Period(1, PeriodUnit.MONTH, "P1M"), Json.Default.decodeFromString(serializer, json));
        // An empty object decodes to value 0, UNKNOWN and an empty ISO string, so no Period field
        // is required on input.
        assertEquals(new Period(0, PeriodUnit.UNKNOWN, ""), Json.Default.decodeFromString(serializer, "{}"));
    }

    @Test
    public void priceJson() {
        qa.SerializerBridge serializer = new qa.SerializerBridge(PriceSerializer.INSTANCE);
        // Keys are snake_case and come in the order formatted, amount, currency; the encoded
        // string must match exactly.
        String json = "{\"formatted\":\"$1.99\",\"amount_micros\":1990000,\"currency_code\":\"USD\"}";
        assertEquals(json, Json.Default.encodeToString(serializer, price));
        assertEquals(price, Json.Default.decodeFromString(serializer, json));
    }

    @Test
    public void priceParcelAndText() {
        Parcel parcel = Parcel.obtain();
        price.writeToParcel(parcel, 0);
        // Rewinding is required before reading, or createFromParcel would start after the written
        // data.
        parcel.setDataPosition(0);
        assertEquals(price, Price.CREATOR.createFromParcel(parcel));
        assertEquals("Price(formatted=$1.99, amountMicros=1990000, currencyCode=USD)", price.toString());
    }
}
