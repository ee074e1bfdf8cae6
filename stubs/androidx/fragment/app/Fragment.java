// Stand-in for androidx.fragment.app.Fragment: only ever concatenated into a string.
package androidx.fragment.app;

public class Fragment {
}
