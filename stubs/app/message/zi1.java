// Stand-in for a Mobile Ads internal class, used only as a map key type.
package app.message;

public class zi1 {
}
