// Stand-in for protobuf-lite PrimitiveNonBoxingCollection (c.e.f.a1): a marker.
package c.e.f;

public interface a1 {
}
