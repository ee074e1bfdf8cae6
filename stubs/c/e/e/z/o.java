// Stand-in for com.google.firebase.iid.InstanceIdResult.
package c.e.e.z;

public class o {
    private final String token;

    public o(String token) {
        this.token = token;
    }

    // getToken
    public String a() {
        return token;
    }
}
