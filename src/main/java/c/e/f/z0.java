package c.e.f;

/**
 * Both methods take a registry; only b declares the checked c0.
 */
public interface z0<MessageType> {
    MessageType a(i_2 data, q extensionRegistry);

    MessageType b(j input, q extensionRegistry) throws c0;
}
