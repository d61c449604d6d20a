/*
 * Configuration lambdas applied to a builder, offered as two shared instances, one for each
 * variant. Variant 0 only sets the builder's b field to true. Variant 1 also registers four
 * subclasses, each with its companion serializer, under one base class. It collects them into a
 * fresh module builder, stores an object built from that builder's five fields in builder.d, and
 * sets builder.c to "discriminator".
 */
package purchases;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import t5.a4_2;

public final class SerializersModuleInit extends Lambda implements Function1 {
    /**
     * Each instance holds no state besides variant, so these two are reused rather than creating
     * new ones.
     */
    public static final SerializersModuleInit zeroInstance;
    public static final SerializersModuleInit oneInstance;

    static {
        zeroInstance = new SerializersModuleInit(1, 0);
        oneInstance = new SerializersModuleInit(1, 1);
    }

    public final int variant;

    public SerializersModuleInit(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object target) {
        switch (variant) {
            case 0: {
                va.h_2 builder = (va.h_2) target;
                // A null target throws NullPointerException here, before any field is written.
                builder.getClass();
                builder.b = true;
                return Unit.INSTANCE;
            }
            default: {
                va.h_2 builder = (va.h_2) target;
                builder.getClass();
                a7.d_2 moduleBuilder = new a7.d_2();
                KClass baseClass = Reflection.getOrCreateKotlinClass(j6.g0_2.class);
                a4_2 collector = new a4_2(baseClass);
                // Registers the polymorphic subclasses of the base class.
                collector.F(Reflection.getOrCreateKotlinClass(j6.q_2.class), j6.q_2.Companion.serializer());
                collector.F(Reflection.getOrCreateKotlinClass(j6.f_2.class), j6.f_2.Companion.serializer());
                collector.F(Reflection.getOrCreateKotlinClass(j6.t_2.class), j6.t_2.Companion.serializer());
                collector.F(Reflection.getOrCreateKotlinClass(j6.f0_2.class), j6.f0_2.Companion.serializer());
                // All four F registrations happen before j(moduleBuilder), and moduleBuilder's
                // fields are read only after that call.
                collector.j(moduleBuilder);
                // The constructor arguments come in the order b, a, c, d, e of moduleBuilder's
                // fields, not in declaration order.
                builder.d = new a7.d_2(
                    moduleBuilder.b,
                    moduleBuilder.a,
                    moduleBuilder.c,
                    moduleBuilder.d,
                    moduleBuilder.e);
                builder.c = "discriminator";
                builder.b = true;
                return Unit.INSTANCE;
            }
        }
    }
}
