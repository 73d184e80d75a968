/*
 * Describes a serial type using its name, kind, element count and the element data copied from a
 * builder. Element names, descriptors, annotations and optional flags are stored in arrays and
 * looked up by index. Equality compares the serial name, the type parameters and each element's
 * descriptor name and kind. The hash code is taken only from the type parameters.
 */
package app.serialization

import app.compose.util.AddressStrings
import app.serialization.core.DescriptorProvider
import app.serialization.core.toDescriptorArray
import app.ui.screen3.ComposeScreens

class SerialDescriptorImpl(
    override val serialName: String,
    override val kind: ComposeScreens,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: SerialDescriptorBuilder
) : SerialDescriptor, DescriptorProvider {

    val annotations: List<Annotation> = builder.annotations

    /**
     * The set backs elementNames, and the array serves lookups by index.
     */
    private val elementNamesSet = builder.elementNames.toHashSet()
    private val elementNamesArray = builder.elementNames.toTypedArray()
    private val elementDescriptors = toDescriptorArray(builder.elementDescriptors)
    private val elementAnnotations = builder.elementAnnotations.toTypedArray()
    private val elementOptional = builder.elementOptional.toBooleanArray()

    init {
        // Builds a name-to-index map whose result is not kept
        elementNamesArray.withIndex().map { it.value to it.index }.toMap()
    }

    override val isNullable: Boolean get() = false
    override val isInline: Boolean get() = false

    /**
     * An index outside 0 until elementsCount throws ArrayIndexOutOfBoundsException.
     */
    override fun getElementName(index: Int): String = elementNamesArray[index]
    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]
    override fun isElementOptional(index: Int): Boolean = elementOptional[index]
    override val elementNames: Set<String>
        get() = elementNamesSet

    private val typeParameterDescriptors = toDescriptorArray(typeParameters)

    /**
     * The hash comes only from the type-parameter descriptors. That stays consistent with equals,
     * because equal descriptors always have equal type parameters.
     */
    private val hashCodeLazy = AddressStrings.lazy {
        typeParameterDescriptors.contentHashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SerialDescriptorImpl) return false

        // Element names and annotations are not compared, only each element descriptor's serial
        // name and kind.
        return serialName == other.serialName
                && typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)
                && elementsCount == other.elementsCount
                && (0 until elementsCount).all {
            getElementDescriptor(it).serialName == other.getElementDescriptor(it).serialName
                    && getElementDescriptor(it).kind == other.getElementDescriptor(it).kind
        }
    }

    override fun hashCode(): Int = hashCodeLazy.value

    /**
     * Lists the element names in order, so a descriptor Point with elements x and y prints as
     * Point(x, y).
     */
    override fun toString(): String {
        return (0 until elementsCount).joinToString(
            prefix = "$serialName(",
            postfix = ")",
            separator = ", ",
            transform = { getElementName(it) }
        )
    }
}
