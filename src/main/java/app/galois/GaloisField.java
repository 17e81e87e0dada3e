/*
 * Arithmetic in the prime field of 929 elements, using precomputed power and logarithm tables for
 * generator 3, plus shared zero and one polynomials. multiply and inverse turn products into sums
 * of logarithms modulo 928, and monomial builds single-term polynomials over this field.
 */
package app.galois;

import polynomial.GaloisPolynomial;

public final class GaloisField {

    public static final GaloisField INSTANCE = new GaloisField();

    private static final int GENERATOR = 3;
    private static final int SIZE = 929;
    public final int[] expTable = new int[SIZE];
    public final int[] logTable = new int[SIZE]; // logTable[0] is invalid

    public final GaloisPolynomial zero;
    public final GaloisPolynomial one;

    public GaloisField() {

        int x = 1;
        // expTable[i] = 3^i mod 929, giving 1, 3, 9, 27 and so on; by Fermat's little theorem,
        // expTable[928] wraps back to 1.
        for (int i = 0; i < SIZE; i++) {
            expTable[i] = x;
            x = (x * GENERATOR) % SIZE;
        }

        // Stops before index 928 so that the wrapped 1 does not overwrite logTable[1] = 0.
        for (int i = 0; i < SIZE - 1; i++) {
            logTable[expTable[i]] = i;
        }

        zero = new GaloisPolynomial(this, new int[]{0});
        one = new GaloisPolynomial(this, new int[]{1});
    }

    public GaloisPolynomial monomial(int degree, int coeff) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coeff == 0) {
            return zero;
        }
        // An array of degree + 1 entries with coeff first and zeros after it; degree 2 and coeff 5
        // give {5, 0, 0}.
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coeff;
        return new GaloisPolynomial(this, coefficients);
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // a^-1 = 3^(928 - log a): for a = 3 the log is 1, giving expTable[927], and for a = 1 it
        // gives expTable[928] = 1.
        return expTable[SIZE - logTable[a] - 1];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Adds the logs modulo 928: multiply(3, 9) uses 1 + 2 = 3 and returns 27.
        return expTable[(logTable[a] + logTable[b]) % (SIZE - 1)];
    }
}
