// Stand-in for protobuf-lite RawMessageInfo (moved to app.message): holds a message's default instance, info string and objects.
package app.message;

public final class RawInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
