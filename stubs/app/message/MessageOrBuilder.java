// Stand-in for protobuf-lite MessageLiteOrBuilder (moved to app.message): a marker.
package app.message;

public interface MessageOrBuilder {
}
