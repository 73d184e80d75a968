/*
 * Collects b_2 bindings, keyed by a string built from three fields of each binding's definition,
 * so a later register with the same key replaces the earlier binding. Equality and hashing use
 * only a random UUID drawn per instance.
 */
package module

import Oh.b_2
import com.google.common.reflect.d_2

import java.util.UUID

class ModuleRegistry {
    @PublishedApi
    internal val pending: HashSet<Any> = hashSetOf()

    @PublishedApi
    internal val bindings: HashMap<String, b_2> = hashMapOf() // current module bindings
    val resolved: HashSet<Any> = hashSetOf()
    val modules: ArrayList<Any> = arrayListOf()

    fun register(binding: b_2) {
        val definition = binding.a
        val key = d_2.n(definition.b, definition.c, definition.a)
        bindings.put(key, binding)
    }

    /**
     * Returns both registries as a list, with this one first.
     */
    operator fun plus(module: ModuleRegistry): List<ModuleRegistry> = listOf(this, module)
    override fun equals(other: Any?): Boolean = other is ModuleRegistry && uuid == other.uuid
    override fun hashCode() = uuid.hashCode()

    val uuid = UUID.randomUUID().toString()
}
