// Stand-in for the Mobile Ads RewardItem type (R8-merged internal class).
package app.message;

public class bi {
}
