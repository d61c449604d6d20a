// Stands in for kotlin.Result's inline-class helpers (constructor-impl, box-impl, isFailure-impl), which Java can't name.
package results;

public final class Result {
    /**
     * The real constructor-impl returns its argument as is; this also converts the stub's Failure.
     */
    public static Object constructor_impl(Object value) {
        return value instanceof Failure ? kotlin.ResultKt.createFailure(((Failure) value).exception) : value;
    }

    public static Object box_impl(Object value) {
        try {
            return kotlin.Result.class.getMethod("box-impl", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isFailure_impl(Object value) {
        return value instanceof kotlin.Result.Failure;
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
