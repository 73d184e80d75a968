package app.callbacks2

import g3.u_2

// Builder blocks that add nothing.
val defaultBlock: u_2.() -> Unit = {}

/**
 * Same no-op body as defaultBlock, but a separate value.
 */
val emptyBlock: u_2.() -> Unit = {}
