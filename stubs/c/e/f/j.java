// Stand-in for protobuf-lite CodedInputStream (c.e.f.j): only named as a parameter type by z0.
package c.e.f;

public class j {
}
