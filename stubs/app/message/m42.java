// Stand-in for a Mobile Ads internal class, used only as a map value type.
package app.message;

public class m42 {
}
