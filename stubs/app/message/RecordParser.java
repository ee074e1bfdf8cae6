// Stand-in for protobuf-lite Parser (moved to app.message): the type of a message's parser.
package app.message;

public interface RecordParser<T> {
}
