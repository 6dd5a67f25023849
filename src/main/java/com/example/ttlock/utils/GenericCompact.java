/*
 * Holds Functor, a one-method interface that maps an A to an R.
 */
package com.example.ttlock.utils;

public class GenericCompact {

    public interface Functor<A, R> {
        R apply(A a);
    }
}
