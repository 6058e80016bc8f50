// A plain stand-in for the app's sign-in service (phone number and verification code), written
// from LoginActivity's needs: no network; any 11-digit phone with a non-empty code signs in.
package signin;

public class SignInService {

    public static boolean signIn(String phone, String code) {
        return phone != null && phone.matches("\\d{11}") && code != null && !code.isEmpty();
    }
}
