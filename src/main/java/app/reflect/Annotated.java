package app.reflect;

import java.lang.annotation.Annotation;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * An element that carries annotations.
 */
public interface Annotated {

    /**
     * A list of annotations associated with the object.
     */
    @NotNull
    List<Annotation> getAnnotations();

}
