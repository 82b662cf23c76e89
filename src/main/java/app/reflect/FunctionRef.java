package app.reflect;

import app.coroutine.Continuation;

public interface FunctionRef<R> extends Invocable<R>, Continuation<R> {

    /**
     * True if the function is external, otherwise false.
     */
    boolean isExternal();

    /**
     * True if the function is infix, otherwise false.
     */
    boolean isInfix();

    /**
     * True if the function is inline, otherwise false.
     */
    boolean isInline();

    /**
     * True if the function is operator, otherwise false.
     */
    boolean isOperator();

    /**
     * True if the function is suspend, otherwise false.
     */
    @Override
    boolean isSuspend();

}
