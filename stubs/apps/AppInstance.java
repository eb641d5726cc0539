// Stand-in for the Firebase app instance (FirebaseApp; not served): the recaptcha mode of
// ShoppingItemDao only stores it.
package apps;

public final class AppInstance {
}
