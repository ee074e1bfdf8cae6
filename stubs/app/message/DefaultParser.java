// Stand-in for protobuf-lite DefaultInstanceBasedParser (moved to app.message): a parser built on a default instance.
package app.message;

public class DefaultParser<T> implements RecordParser<T> {
    public final T defaultInstance;

    public DefaultParser(T defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
