/*
 * Kotlin function of one string that is true when its length is above zero; a null argument throws
 * NullPointerException.
 */
package app.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NonEmptyStringPredicate extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final NonEmptyStringPredicate instance = new NonEmptyStringPredicate();

    @Override
    public Boolean invoke(String it) {
        return it.length() > 0;
    }

    public NonEmptyStringPredicate() {
        super(1);
    }
}
