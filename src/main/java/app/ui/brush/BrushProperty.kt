package app.ui.brush

// Kind 0 yields the style's alpha, any other kind the style itself.
class BrushProperty(style: Brush, kind: Int) : () -> Any {
    @JvmField
    val kind: Int = kind

    @JvmField
    val style: Brush = style

    /**
     * Returns Any, so callers must cast to Float or Brush according to kind.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> style.alpha
            else -> style
        }
    }
}
