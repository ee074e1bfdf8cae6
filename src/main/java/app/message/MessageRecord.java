/*
 * Implements a message type whose single dispatch method answers numbered requests from its base
 * class with new instances, a builder, raw info, the shared default instance, a lazily built
 * parser, or fixed values. A static block creates the default instance and registers it by class
 * in the base class's defaultInstances map. Builder starts from that same instance.
 */
package app.message;

public final class MessageRecord
        extends MessageBase<MessageRecord, MessageRecord.Builder>
        implements MessageOrBuilder {

    @Override
    public final Object dynamicMethod(
            int methodToInvoke,
            Object arg0,
            Object arg1) {
        // Maps the requested operation index onto the generated message operations
        switch (MessageRecordSwitchMap.methodMap[methodToInvoke - 1]) {
            case 1: {
                return new MessageRecord();
            }
            case 2: {
                return new Builder(null);
            }
            case 3: {
                Object[] objects = new Object[]{
                        ""
                };
                return new RawInfo(
                        MessageRecord.defaultInstance, "",
                        objects);
            }
            case 4: {
                return MessageRecord.defaultInstance;
            }
            case 5: {
                // The field is volatile, so the unlocked read sees a fully built parser; the
                // second read inside the lock stops two threads from each creating one.
                RecordParser<MessageRecord> parsers = MessageRecord.parser;
                if (parsers == null) {
                    synchronized (MessageRecord.class) {
                        parsers = MessageRecord.parser;
                        if (parsers == null) {
                            parsers = new DefaultParser<MessageRecord>(MessageRecord.defaultInstance);
                            MessageRecord.parser = parsers;
                        }
                    }
                }
                return parsers;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
            // Any table value outside 1 to 7 ends in UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final MessageRecord defaultInstance;
    public static volatile RecordParser<MessageRecord> parser;

    static {
        defaultInstance = new MessageRecord();
        // Relies on defaultInstance being assigned on the line above, so the map never gets null.
        defaultInstances.put(MessageRecord.class, defaultInstance);
    }

    public int flags;

    public static final class Builder
            extends MessageBase.BuilderBase<MessageRecord, Builder>
            implements MessageOrBuilder {
        public Builder(MessageRecordSwitchMap switchMap) {
            super(MessageRecord.defaultInstance);
        }
    }
}
