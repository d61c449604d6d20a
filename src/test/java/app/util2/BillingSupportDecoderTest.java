/*
 * Checks BillingSupport's decoder defaults with a stub whose single-value reads return fixed
 * numbers (7L, 5, 1, 2) and whose j always returns -1. The expected results of k, l, t and p match
 * those stubbed reads, c hands back the same decoder, and z throws with the concrete class in the
 * message. It also checks that the kind passed to the constructor controls whether toString and
 * hashCode use the simple class name. Finally, the Json-only guards pass a va.k decoder or va.q_2
 * encoder through and reject anything else with an IllegalStateException.
 */
package app.util2;

import static org.junit.Assert.*;

import kotlinx.serialization.SerializationException;
import org.junit.Test;

public class BillingSupportDecoderTest {
    static class IntDecoder extends BillingSupport {
        IntDecoder(int kind) {
            super(kind);
        }

        public long e() {
            return 7L;
        }

        public int s() {
            return 5;
        }

        public byte w() {
            return 1;
        }

        public short y() {
            return 2;
        }

        public int j(sa.d_2 descriptor) {
            return -1;
        }
    }

    static class JsonIntDecoder extends IntDecoder implements va.k {
        JsonIntDecoder() {
            super(0);
        }
    }

    static final sa.d_2 DESCRIPTOR = () -> false;
    /**
     * DOUBLED reads one int through s and doubles it, so with the stub every path that decodes
     * through it must yield 5 * 2 = 10.
     */
    static final qa.a_2 DOUBLED = new qa.a_2() {
        public void a(ta.d_2 encoder, Object value) {
        }

        public Object d(ta.c_2 decoder) {
            return decoder.s() * 2;
        }

        public sa.d_2 e() {
            return DESCRIPTOR;
        }
    };

    @Test
    public void decodesThroughSingleValueReads() {
        IntDecoder decoder = new IntDecoder(0);
        assertEquals(5, decoder.k(DESCRIPTOR, 0));
        assertEquals(7L, decoder.l(DESCRIPTOR, 3));
        assertSame(decoder, decoder.c(DESCRIPTOR));
        assertEquals(10, decoder.t(DOUBLED));
        assertEquals(10, decoder.p(DESCRIPTOR, 0, DOUBLED, null));
        try {
            decoder.z();
            fail();
        } catch (SerializationException e) {
            // The message is expected to start with the runtime class of the decoder, so a
            // subclass shows its own name rather than BillingSupport.
            assertTrue(e.getMessage().startsWith("class app.util2.BillingSupportDecoderTest$IntDecoder"));
            assertTrue(e.getMessage().endsWith(" can't retrieve untyped values"));
        }
    }

    @Test
    public void kindOneNamesTheClass() {
        assertEquals("IntDecoder", new IntDecoder(1).toString());
        assertEquals("IntDecoder".hashCode(), new IntDecoder(1).hashCode());
        // With kind 0 the string differs from the simple name, so the simple-name behaviour
        // belongs to kind 1 only.
        assertNotEquals("IntDecoder", new IntDecoder(0).toString());
    }

    @Test
    public void jsonOnlySerializers() {
        JsonIntDecoder json = new JsonIntDecoder();
        assertSame(json, BillingSupport.checkJsonDecoder(json));
        BillingSupport.checkJsonEncoder(new va.q_2() {
            public ta.b_2 c(sa.d_2 descriptor) {
                return null;
            }
        });
        try {
            // A plain IntDecoder does not implement va.k, so the guard must refuse it even though
            // it decodes the same values.
            BillingSupport.checkJsonDecoder(new IntDecoder(0));
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("This serializer can be used only with Json format.Expected Decoder to be "
                    + "JsonDecoder, got class app.util2.BillingSupportDecoderTest$IntDecoder"));
        }
        try {
            BillingSupport.checkJsonEncoder(new ta.d_2() {
                public ta.b_2 c(sa.d_2 descriptor) {
                    return null;
                }
            });
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("This serializer can be used only with Json format.Expected Encoder"));
        }
    }
}
