/*
 * One-method callback from a P argument to an R result.
 */
package functions;

public interface Callback<P, R> {
    R call(P value);
}
