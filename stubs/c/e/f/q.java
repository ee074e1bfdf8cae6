// Stand-in for protobuf-lite ExtensionRegistryLite (c.e.f.q): only named as a parameter type by z0.
package c.e.f;

public class q {
}
