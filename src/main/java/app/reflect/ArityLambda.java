/*
 * Serializable base for lambdas that store a fixed arity given at construction and build their
 * text form through LambdaRenderer.
 */
package app.reflect;

import java.io.Serializable;

public abstract class ArityLambda implements Arity, Serializable {
    private final int arity;
    public String toString() {

        return LambdaRenderer.render(this);
    }

    public ArityLambda(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }
}
