package properties;

// The property a delegate serves; it is only handed on to the delegate's callbacks.
public interface PropertyInfo {
}
