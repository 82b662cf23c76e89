package app.reflect;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Info about a generic type parameter.
 */
public interface TypeParameter extends Classifier {

    /**
     * The name.
     */
    @NotNull
    String getName();

    /**
     * List of upper bounds i.e. T extends A, extends B.
     */
    @NotNull
    List<TypeInfo> getUpperBounds();

    /**
     * The variance.
     */
    @NotNull
    Variance getVariance();

}
