package app.reflect;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Info about a type of an object.
 */
public interface TypeInfo extends Annotated {

    /**
     * An associated class, if there is one.
     */
    Classifier getClassifier();

    /**
     * List of generic arguments.
     */
    @NotNull
    List<TypeProjection> getArguments();

}
