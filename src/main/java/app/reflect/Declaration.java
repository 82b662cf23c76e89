package app.reflect;

/**
 * Kotlin reference to a class.
 *
 * @param <T> Class type.
 */
public interface Declaration<T> extends ProfileInstallerHelper, Annotated, Classifier {

    String getDisplayName();

    String getIdentifier();

    @Override
    int hashCode();

    boolean isInstance( Object value );

}
