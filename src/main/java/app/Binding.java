package app;

/**
 * A binding held by a TypeBinding.
 */
public interface Binding {
}
