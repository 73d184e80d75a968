/*
 * Exposes a read-only value chosen by kind: 0 reads the FocusableInput receiver's
 * layoutDirectionValue, any other kind reads the PointerDelegate receiver's value.
 */
package app.deferred

import app.focus.PointerDelegate

class LayoutDirectionProperty(
	flags: Int,
	kind: Int,
	owner: Class<*>,
	receiver: Any?,
	name: String,
	signature: String
) : kotlin.jvm.internal.o_2(receiver, owner, name, signature, flags), Rg.g_2 {
	val kind: Int = kind

	public override fun computeReflected(): Rg.b_2 = this

	override fun get(): Any? = when (kind) {
		0 -> (receiver as FocusableInput).layoutDirectionValue
		else -> (receiver as PointerDelegate).value
	}

	override fun invoke(): Any? = get()
}
