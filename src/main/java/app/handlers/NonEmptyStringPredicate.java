package app.handlers;

/**
 * Shared predicate: true when length is above zero; a null argument throws.
 */
public final class NonEmptyStringPredicate extends g.k.c.f_2 implements g.k.b.l<String, Boolean> {
    public static final NonEmptyStringPredicate instance = new NonEmptyStringPredicate();

    @Override
    public Boolean c(String it) {
        return it.length() > 0;
    }

    public NonEmptyStringPredicate() {
        super(1);
    }
}
