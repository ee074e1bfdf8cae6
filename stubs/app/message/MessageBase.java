// Stand-in for protobuf-lite GeneratedMessageLite (moved to app.message): the default-instance registry and the builder base.
package app.message;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class MessageBase<M extends MessageBase<M, B>, B extends MessageBase.BuilderBase<M, B>> {
    public static final Map<Class<?>, MessageBase<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    protected abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public static class BuilderBase<M extends MessageBase<M, B>, B extends BuilderBase<M, B>> {
        protected final M defaultInstance;

        public BuilderBase(M defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
