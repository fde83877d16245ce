/*
 * Wraps Java elements as source elements that report no source file. The factory casts its
 * argument to JavaElementImpl, so any other JavaElementBase subtype throws ClassCastException.
 */
package unnamed

internal object JavaSourceElementFactory : SourceElementFactory {
    private class JavaSourceElement(override val javaElement: JavaElementImpl) : SourceElement {

        override val source: SourceFile
            get() = SourceFile.NO_SOURCE_FILE

        override fun toString() = "${JavaSourceElement::class.java.name}: $javaElement"
    }

    override fun createSourceElement(javaElement: JavaElementBase): SourceElement {
        return JavaSourceElement(javaElement as JavaElementImpl)
    }
}
