package com.google.gson.internal;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import util.PreferenceStore;

/**
 * The project's shared checks and small helpers, called from many screens.
 */
public final class a_2 {
    private a_2() {
    }

    /** Null check of a parameter: throws when {@code value} is null, naming the parameter. */
    public static void i(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    /** Null check of an expression's result. */
    public static void h(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Not-null assertion. */
    public static void f(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws for a property that was read before it was initialized. */
    public static void M(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    public static boolean b(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** A list holding just {@code element}. */
    public static <T> List<T> t(T element) {
        return Collections.singletonList(element);
    }

    public static void B(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** The app's preference store. */
    public static PreferenceStore z(Context context) {
        return new PreferenceStore(context);
    }
}
