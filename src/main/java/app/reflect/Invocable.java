package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import kotlin.reflect.full.IllegalCallableAccessException;

import org.jetbrains.annotations.NotNull;

/**
 * Represents a Kotlin object that can be invoked.
 *
 * @param <R> The return type.
 */
public interface Invocable<R> extends Annotated {

    /**
     * The name.
     */
    @NotNull
    String getName();

    /**
     * The ordered list of parameters.
     */
    @NotNull
    List<Parameter> getParameters();

    /**
     * The list of generic type parameters.
     */
    @NotNull
    List<TypeParameter> getTypeParameters();

    /**
     * The info for the return type.
     */
    @NotNull
    TypeInfo getReturnType();

    /**
     * The visibility.
     */
    Visibility getVisibility();

    /**
     * True if the function is abstract, otherwise false.
     */
    boolean isAbstract();

    /**
     * True if the function is suspend, otherwise false.
     */
    boolean isSuspend();

    /**
     * True if the function is open, otherwise false.
     */
    boolean isOpen();

    /**
     * True if the function is final, otherwise false.
     */
    boolean isFinal();

    /**
     * Calls the function and returns the return value.
     */
    R call( @NotNull Object... args );

    /**
     * Calls the function with the arguments mapped to its parameters and returns the return value.
     */
    R callBy( @NotNull Map<Parameter, ?> args ) throws InstantiationException, InvocationTargetException, IllegalCallableAccessException;

}
