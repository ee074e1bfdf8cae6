// Stand-in for R8's switch map over MessageRecord's operations (moved to app.message): operation n runs case n.
package app.message;

public class MessageRecordSwitchMap {
    public static int[] methodMap = {1, 2, 3, 4, 5, 6, 7};
}
