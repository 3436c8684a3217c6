/*
 * Static checks that turn a null into an exception naming the parameter, expression or property,
 * plus a null-safe equality test.
 */
package runtime;

/**
 * The null checks the generated code calls. Each failure names what was null.
 */
public final class NullChecks {

    public static void checkParameter(Object value, String paramName) {
        if (value == null) {
            // For paramName entry the message ends with parameter entry.
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    public static void checkValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; otherwise the first value's equals decides.
        return first == null ? second == null : first.equals(second);
    }
}
