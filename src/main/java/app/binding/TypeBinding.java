/*
 * Exposes a type, the Binding array attached to it, and a parent TypeBinding.
 */
package app.binding;

import app.Binding;

public interface TypeBinding {
    public Binding[] getBindings();

    public Class<?> getType();

    public TypeBinding getParent();
}
