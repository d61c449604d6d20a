/*
 * Covers BillingSupport's standalone helpers, most of them pure conversions. These include byte
 * round trips for WorkManager content-URI trigger sets and network requests, integer codes for
 * WorkManager enums, stream copying, null-dropping map filtering, saturating rounding, ad-type
 * trimming, and parsing of subscriber attribute errors from a JSON body. Cache entry encoding,
 * conversion of arbitrary values to JSON, and theme attribute lookup are covered too. The empty
 * set and the null request both serialize to zero bytes, and zero bytes decode back to the empty
 * value, so empty input survives each round trip.
 */
package app.util2;

import static org.junit.Assert.*;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

import com.revenuecat.purchases.subscriberattributes.SubscriberAttribute;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.*;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import purchases.SubscriberAttributeError;

@RunWith(RobolectricTestRunner.class)
public class BillingSupportTest {
    @Test
    public void uriTriggersRoundTrip() throws Exception {
        androidx.work.Constraints.ContentUriTrigger first = new androidx.work.Constraints.ContentUriTrigger(true, Uri.parse("content://media/1"));
        Set<androidx.work.Constraints.ContentUriTrigger> both = new LinkedHashSet<>(List.of(first, new androidx.work.Constraints.ContentUriTrigger(false, Uri.parse("content://media/2"))));
        assertEquals(both, BillingSupport.deserializeUriSet(BillingSupport.serializeUriSet(both)));
        assertEquals(0, BillingSupport.serializeUriSet(Set.of()).length);
        assertTrue(BillingSupport.deserializeUriSet(new byte[0]).isEmpty());
        byte[] bytes = BillingSupport.serializeUriSet(both);
        // Dropping the last three bytes cuts into the second trigger's record. Decoding keeps the
        // complete first entry and drops the partial one instead of throwing.
        assertEquals(Set.of(first), BillingSupport.deserializeUriSet(Arrays.copyOf(bytes, bytes.length - 3)));
    }

    @Test
    public void networkRequestRoundTrip() throws Exception {
        NetworkRequest request = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
        NetworkRequest back = (NetworkRequest) BillingSupport.deserializeNetworkCapabilities(
                BillingSupport.serializeNetworkCapabilities(new androidx.work.impl.utils.NetworkRequestCompat(request))).a;
        assertTrue(back.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
        assertTrue(back.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
        // A NetworkRequestCompat holding null serializes to no bytes, and no bytes decode to a
        // wrapper whose a field is null.
        assertEquals(0, BillingSupport.serializeNetworkCapabilities(new androidx.work.impl.utils.NetworkRequestCompat(null)).length);
        assertNull(BillingSupport.deserializeNetworkCapabilities(new byte[0]).a);
    }

    @Test
    public void workEnumCodes() {
        // Codes are checked in both directions: 2 maps to UNMETERED, 5 to TEMPORARILY_UNMETERED,
        // and METERED maps to 4.
        assertEquals(NetworkType.UNMETERED, BillingSupport.toNetworkType(2));
        assertEquals(NetworkType.TEMPORARILY_UNMETERED, BillingSupport.toNetworkType(5));
        assertEquals(4, BillingSupport.networkTypeToInt(NetworkType.METERED));
        assertEquals(5, BillingSupport.networkTypeToInt(NetworkType.TEMPORARILY_UNMETERED));
        assertEquals(WorkInfo.State.CANCELLED, BillingSupport.toWorkInfoState(5));
        assertEquals(3, BillingSupport.workStateToInt(WorkInfo.State.FAILED));
        assertEquals(OutOfQuotaPolicy.DROP_WORK_REQUEST, BillingSupport.toOutOfQuotaPolicy(1));
        assertEquals(BackoffPolicy.LINEAR, BillingSupport.toBackoffPolicy(1));
        try {
            // An unknown code throws IllegalArgumentException naming the value and the target
            // enum, rather than falling back to a default.
            BillingSupport.toBackoffPolicy(7);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Could not convert 7 to BackoffPolicy", e.getMessage());
        }
    }

    @Test
    public void streams() throws Exception {
        byte[] data = new byte[20000];
        // A fixed seed keeps the data repeatable. copyStream must report all 20000 bytes as
        // copied, and readAllBytes must return the same bytes.
        new Random(1).nextBytes(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(20000, BillingSupport.copyStream(new ByteArrayInputStream(data), out));
        assertArrayEquals(data, out.toByteArray());
        assertArrayEquals(data, BillingSupport.readAllBytes(new ByteArrayInputStream(data)));
    }

    @Test
    public void removeNullValuesKeepsOrder() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("c", 3);
        map.put("b", null);
        map.put("a", 1);
        // The null-valued key b is dropped and the remaining insertion order c, a is kept, so the
        // result keeps the input map's order.
        assertEquals("{c=3, a=1}", BillingSupport.removeNullValues(map).toString());
    }

    @Test
    public void rounding() {
        // Halves round upward, so 2.5 gives 3 and -2.5 gives -2. Values beyond the int range clamp
        // to Integer.MAX_VALUE or Integer.MIN_VALUE instead of wrapping.
        assertEquals(3, BillingSupport.roundToInt(2.5));
        assertEquals(-2, BillingSupport.roundToInt(-2.5));
        assertEquals(Integer.MAX_VALUE, BillingSupport.roundToInt(3e9));
        assertEquals(Integer.MIN_VALUE, BillingSupport.roundToInt(-3e9));
        assertEquals(3, BillingSupport.roundFloatToInt(2.5f));
        // 1e19 is above Long.MAX_VALUE and clamps to it.
        assertEquals(Long.MAX_VALUE, BillingSupport.roundToLong(1e19));
        try {
            // NaN has no integer value, so it throws instead of returning 0.
            BillingSupport.roundFloatToInt(Float.NaN);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Cannot round NaN value.", e.getMessage());
        }
    }

    @Test
    public void normalizeAdType() {
        // Surrounding spaces are removed from " rewarded ", but " video" comes back unchanged, so
        // trimming is not applied to every input.
        assertEquals("rewarded", BillingSupport.normalizeAdType(" rewarded "));
        assertEquals(" video", BillingSupport.normalizeAdType(" video"));
    }

    @Test
    public void parseAttributeErrors() throws Exception {
        // Only entries with both key_name and message become errors, so the second entry is
        // dropped and one error remains. The top-level code 7263 is attached to that error.
        List<SubscriberAttributeError> top = BillingSupport.parseAttributeErrors(new JSONObject(
                "{\"code\":7263,\"attribute_errors\":[{\"key_name\":\"$email\",\"message\":\"bad\"},{\"key_name\":\"x\"}]}"));
        assertEquals(1, top.size());
        assertEquals(Integer.valueOf(7263), top.get(0).code);
        assertEquals("$email", top.get(0).keyName);
        assertEquals("bad", top.get(0).message);
        List<SubscriberAttributeError> nested = BillingSupport.parseAttributeErrors(new JSONObject(
                "{\"code\":5,\"attributes_error_response\":{\"attribute_errors\":[{\"key_name\":\"k\",\"message\":\"m\"}]}}"));
        // The code 5 is not carried onto errors read from attributes_error_response. In the next
        // case a top-level code of 0 is not carried either, and a null body yields an empty list.
        assertNull(nested.get(0).code);
        assertEquals("k", nested.get(0).keyName);
        List<SubscriberAttributeError> zero = BillingSupport.parseAttributeErrors(new JSONObject(
                "{\"code\":0,\"attribute_errors\":[{\"key_name\":\"k\",\"message\":\"m\"}]}"));
        assertNull(zero.get(0).code);
        assertTrue(BillingSupport.parseAttributeErrors(null).isEmpty());
    }

    @Test
    public void encodeCacheEntries() {
        Map<String, SubscriberAttribute> attributes = Map.of("$email", new SubscriberAttribute("a@b.c", new Date(1700000000000L)));
        // Each attribute becomes a map holding its value and its update time in epoch
        // milliseconds.
        assertEquals(Map.of("$email", Map.of("value", "a@b.c", "updated_at_ms", 1700000000000L)),
                BillingSupport.encodeCacheEntries(attributes));
    }

    @Test
    public void toJsonValue() throws Exception {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("a", List.of(1, 2));
        map.put("b", new int[]{3});
        map.put("c", null);
        // Lists and primitive arrays both become JSON arrays, and a null map value is kept as JSON
        // null rather than dropped.
        assertEquals("{\"a\":[1,2],\"b\":[3],\"c\":null}", BillingSupport.toJsonValue(map).toString());
        assertSame(JSONObject.NULL, BillingSupport.toJsonValue(null));
        // A BigDecimal becomes its string, keeping the trailing zero in 1.50. Unsupported values,
        // such as a Uri or a map with non-string keys, become null, and an existing JSONArray is
        // returned as is.
        assertEquals("1.50", BillingSupport.toJsonValue(new BigDecimal("1.50")));
        assertNull(BillingSupport.toJsonValue(Uri.EMPTY));
        assertNull(BillingSupport.toJsonValue(Map.of(1, "x")));
        JSONArray array = new JSONArray();
        assertSame(array, BillingSupport.toJsonValue(array));
    }

    @Test
    public void resolveResourceId() {
        // -1 marks an attribute with no resource id: activityOpenEnterAnimation must resolve in
        // the application's theme, and textSize must not.
        assertNotEquals(-1, BillingSupport.resolveResourceId(RuntimeEnvironment.getApplication(),
                android.R.attr.activityOpenEnterAnimation));
        assertEquals(-1, BillingSupport.resolveResourceId(RuntimeEnvironment.getApplication(), android.R.attr.textSize));
    }
}
