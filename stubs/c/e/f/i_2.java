// Stand-in for protobuf-lite ByteString (c.e.f.i): only named as a parameter type by z0.
package c.e.f;

public class i_2 {
}
