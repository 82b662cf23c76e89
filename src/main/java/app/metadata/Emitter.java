package app.metadata;

import org.jetbrains.annotations.NotNull;

import app.context.Context;
import app.names.Descriptor;
import app.names.Name;
import app.sources.Source;
import app.values.Value;

public interface Emitter {

    @NotNull
    String getName();

    @NotNull
    Descriptor getDescriptor();

    @NotNull
    Context getContext();

    void accept( @NotNull Visitor visitor );

    void setVisitor( @NotNull ClassVisitor visitor );

    /**
     * Annotation processor.
     */
    interface AnnotationVisitor {

        /**
         * Notifies an annotation visitor of the value visit.
         */
        void visitValue( @NotNull Value value );

        /**
         * Notifies an annotation visitor of the type + name pair.
         */
        void visitPair( @NotNull Descriptor type, @NotNull Name name );

        /**
         * Notifies an annotation visitor of the constant.
         */
        void visitConstant( Object value );

        /**
         * Notifies an annotation visitor of the nested value visit.
         */
        MemberVisitor visitNested( @NotNull Descriptor type );

        /**
         * Notifies an annotation visitor of the end visit.
         */
        void visitEnd();
    }

    /**
     * Member processor.
     */
    interface MemberVisitor {

        /**
         * Notifies a member visitor of the call visit.
         */
        MemberVisitor visitCall( @NotNull Descriptor descriptor, Name name );

        /**
         * Notifies a member visitor of the field visit.
         */
        AnnotationVisitor visitField( Name name );

        /**
         * Notifies a member visitor of the name + value.
         */
        void visitAnnotationValue( Name name, @NotNull Value value );

        /**
         * Notifies a member visitor of the constant.
         */
        void visitConstant( Object value, Name name );

        /**
         * Notifies a member visitor of the argument visit.
         */
        void visitArgument( Name name, @NotNull Descriptor type, @NotNull Name value );

        /**
         * Notifies a member visitor of the end visit.
         */
        void visitEnd();
    }

    /**
     * Class processor.
     */
    interface ClassVisitor {

        /**
         * Notifies a class visitor of the member visit.
         */
        MemberVisitor visitMethod( @NotNull Descriptor descriptor, @NotNull Source source );

        /**
         * Notifies a class visitor of the end visit.
         */
        void visitEnd();
    }

}
