package conversion;

// The converter that GroceryDependencies' provider mode asks for; it has no call of its own here.
public final class Converter {
}
