// Stand-in for a class of the CornerCutLinearLayout library (not served): the
// default value its property delegate falls back to. Only the shared instance is used.
package cornercut;

public final class DefaultValue {
    public static final DefaultValue INSTANCE = new DefaultValue();
}
